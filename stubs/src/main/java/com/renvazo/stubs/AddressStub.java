/*
 * Stand-in for the address validation service: physical address validation of a delivery or billing address. An
 * address needs addressLine1, city, country and zip, and the zip must fit the country's format (the rules below;
 * other countries take any zip). A valid address is answered with the address and the fields checked, else the
 * first wrong field is refused with 400.
 */
package com.renvazo.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.renvazo.stubs.StubServer.Call;
import com.renvazo.stubs.StubServer.Refused;
import com.renvazo.stubs.StubServer.Reply;

import java.util.HashMap;
import java.util.Map;

class AddressStub implements StubServer.Service {

	private static final String[] REQUIRED = { "addressLine1", "city", "country", "zip" };
	private static final Map<String, String> ZIP_FORMATS = new HashMap<>();

	static {
		ZIP_FORMATS.put("US", "\\d{5}(-\\d{4})?");
		ZIP_FORMATS.put("CA", "[A-Z]\\d[A-Z] ?\\d[A-Z]\\d");
		ZIP_FORMATS.put("GB", "[A-Z]{1,2}\\d[A-Z\\d]? ?\\d[A-Z]{2}");
		ZIP_FORMATS.put("DE", "\\d{5}");
		ZIP_FORMATS.put("FR", "\\d{5}");
		ZIP_FORMATS.put("IN", "\\d{6}");
	}

	@Override
	public Reply answer(Call c) {
		if (c.is("POST", "validations")) {
			if (!"physicaladdressvalidation".equals(c.header("requestType"))) {
				throw new Refused(400, "ADDR4001", "Unknown validation type " + c.header("requestType"), "requestType");
			}
			for (String field : REQUIRED) {
				if (c.text(field) == null) {
					throw new Refused(400, "ADDR4002", "The address needs " + field, field);
				}
			}
			String country = c.text("country").trim().toUpperCase();
			String zip = c.text("zip").trim().toUpperCase();
			String format = ZIP_FORMATS.get(country);
			if (format != null && !zip.matches(format)) {
				throw new Refused(400, "ADDR4003", "Zip " + zip + " does not fit the format of " + country, "zip");
			}
			ObjectNode answer = StubServer.JSON.createObjectNode();
			answer.set("address", c.body);
			answer.putArray("checkedFields").add("addressLine1").add("city").add("country").add("zip");
			answer.put("zipFormat", format == null ? "any" : format);
			return Reply.ok(answer);
		}
		throw new Refused(404, "ADDR404", "No such address endpoint");
	}
}
