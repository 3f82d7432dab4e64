/*
 * Stand-in for the image upload service: keeps the files of a multipart/form-data upload (parts named "files") per
 * user and answers with the address of each stored image.
 */
package com.renvazo.stubs;

import static com.renvazo.stubs.StubServer.JSON;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.renvazo.stubs.StubServer.Call;
import com.renvazo.stubs.StubServer.Refused;
import com.renvazo.stubs.StubServer.Reply;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ImageUploadStub implements StubServer.Service {

	private static final Pattern FILE = Pattern.compile("name=\"files\"; filename=\"([^\"]*)\"");

	private final Map<String, byte[]> images = new LinkedHashMap<>();

	@Override
	public Reply answer(Call c) {
		if (c.is("POST", "images")) {
			String type = c.header("Content-Type");
			if (type == null || !type.startsWith("multipart/form-data") || !type.contains("boundary=")) {
				throw new Refused(415, "IMG4151", "Images are uploaded as multipart/form-data");
			}
			String userId = c.header("userId") == null ? "anonymous" : c.header("userId");
			String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
			String body = new String(c.raw, StandardCharsets.ISO_8859_1);
			ObjectNode answer = JSON.createObjectNode();
			ArrayNode urls = answer.putArray("imageUrls");
			for (String part : body.split(Pattern.quote(boundary))) {
				Matcher file = FILE.matcher(part);
				int start = part.indexOf("\r\n\r\n");
				if (file.find() && start > 0) {
					byte[] data = part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
					String name = userId + "/" + (images.size() + 1) + "_" + file.group(1);
					images.put(name, data);
					urls.add("/imageupload/images/" + name);
				}
			}
			if (urls.size() == 0) {
				throw new Refused(400, "IMG4001", "No files in the upload", "files");
			}
			return new Reply(201, answer);
		}
		throw new Refused(404, "IMG404", "No such image upload endpoint");
	}
}
