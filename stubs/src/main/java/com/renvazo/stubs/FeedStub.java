/*
 * Stand-in for the feed service: on-demand and scheduled runs of a feed job (feed.model.ScheduleRequest), kept
 * per feed and job and answered as feed.model.ScheduleDTO (an on-demand schedule starts running at once).
 */
package com.renvazo.stubs;

import static com.renvazo.stubs.StubServer.text;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.renvazo.stubs.StubServer.Call;
import com.renvazo.stubs.StubServer.Refused;
import com.renvazo.stubs.StubServer.Reply;

import java.util.LinkedHashMap;
import java.util.Map;

class FeedStub implements StubServer.Service {

	/** feedId/jobId/scheduleId -> schedule */
	private final Map<String, ObjectNode> schedules = new LinkedHashMap<>();

	@Override
	public Reply answer(Call c) {
		if (c.is("POST", "feeds/*/jobs/*/schedules")) {
			String scheduleId = c.text("scheduleId");
			if (scheduleId == null || text(c.body, "status") == null) {
				throw new Refused(400, "FED4001", "A schedule needs an id and a status", scheduleId == null ? "scheduleId" : "status");
			}
			String key = c.path[1] + "/" + c.path[3] + "/" + scheduleId;
			if (schedules.containsKey(key)) {
				throw new Refused(409, "FED4091", "Schedule exists already: " + scheduleId, "scheduleId");
			}
			ObjectNode schedule = c.body.deepCopy();
			String now = String.valueOf(System.currentTimeMillis());
			schedule.put("feedId", c.path[1]).put("jobId", c.path[3]).put("collectionId", c.path[3].split("_")[0])
					.put("state", "ONDEMAND".equals(text(c.body, "status")) ? "RUNNING" : "WAITING").put("createdOn", now);
			if ("ONDEMAND".equals(text(c.body, "status"))) {
				schedule.put("lastRunTime", now);
			}
			schedules.put(key, schedule);
			return new Reply(201, schedule);
		}
		throw new Refused(404, "FED404", "No such feed endpoint");
	}
}
