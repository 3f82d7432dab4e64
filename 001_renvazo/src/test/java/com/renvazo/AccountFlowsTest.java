/*
 * Runs the B2B account flows end to end over HTTP against the application on a random port, after
 * starting the foundation, auth, user, payment and account services. Each test onboards its own
 * account through onboard and then chains requests whose ids, keys and cookies come from earlier
 * responses, so the order of calls inside a test matters. Every request goes through call.
 * @DirtiesContext drops the application context after the class, so no later test class reuses it.
 */
package com.renvazo;

import static com.renvazo.FlowTests.cookies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.junit4.SpringRunner;

/** The account (B2B) flows through the REST endpoints on the B2B store 2, with the stand-in services on a free port */
@RunWith(SpringRunner.class)
@DirtiesContext
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class AccountFlowsTest {

	static {
		// Runs once when the class is initialized, before Spring builds the application context,
		// so the named services are up when the application starts.
		FlowTests.startStandIns("foundation", "auth", "user", "payment", "account");
	}

	/**
	 * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000, used to place the budget dates
	 * around now.
	 */
	private static final long DAY = 86400000L;

	/**
	 * Bound to the application's random port, so relative paths reach it. It returns 4xx responses
	 * instead of throwing, which lets the tests assert 400.
	 */
	@Autowired
	private TestRestTemplate rest;

	@Test
	public void onboardReadUpdateAndSignInAsBuyer() {
		// Registers the customer whose email the onboarding body names as accountRep, so the
		// account read below can report that rep.
		call(HttpMethod.POST, "/customers", "{\"email\":\"sam@seller.example\",\"credentials\":{\"password\":\"Secret@1\"}}", null);
		ResponseEntity<JsonNode> onboarded = onboard("ada@acme.example", "Acme", "Enterprise");
		JsonNode account = onboarded.getBody();
		// A new account starts pending, and onboarding also creates a default team and a default
		// cost centre besides the posted address.
		assertEquals("pending", account.get("status").asText());
		assertEquals("ada@acme.example", account.at("/customer/email").asText());
		assertEquals("Springfield", account.at("/addresses/0/city").asText());
		assertEquals("Default Team", account.at("/team/0/name").asText());
		assertEquals("Default Cost Centre", account.at("/costCentre/0/name").asText());
		String id = account.get("id").asText();

		JsonNode read = call(HttpMethod.GET, "/accounts/" + id, null, null).getBody();
		assertEquals("sam@seller.example", read.at("/accountRep/email").asText());
		assertEquals("Springfield", read.at("/addresses/0/city").asText());
		assertEquals(account.at("/customer/id").asText(), read.at("/team/0/teamBuyer/0/userId").asText());

		JsonNode updated = call(HttpMethod.PATCH, "/accounts/" + id, "{\"phoneNumber\":\"555-0100\"}", null).getBody();
		assertEquals("555-0100", updated.get("phoneNumber").asText());
		assertEquals("Acme", updated.get("name").asText());

		ResponseEntity<JsonNode> context = call(HttpMethod.GET, "/accounts/me", null, cookies(onboarded));
		assertEquals("Enterprise", context.getHeaders().getFirst("accountType"));
		// The contract id is the account id with 01 appended as text, e.g. account 42 gives 4201.
		assertEquals(id + "01", context.getHeaders().getFirst("contractId"));

		// The first contract is active and the second expired, in that order.
		JsonNode contracts = call(HttpMethod.GET, "/accounts/" + id + "/contracts", null, null).getBody().get("contracts");
		assertEquals("ACTIVE", contracts.get(0).get("status").asText());
		assertEquals("EXPIRED", contracts.get(1).get("status").asText());

		JsonNode settings = call(HttpMethod.GET, "/accounts/settings", null, null).getBody();
		assertEquals(3, settings.get("accountTypes").size());
		assertEquals("defaultAccountType", settings.at("/collectionProperties/0/name").asText());

		// The admin can sign in because this Enterprise account has a running contract.
		// isBuyerOrgUser is false for the admin, unlike for invited team buyers.
		ResponseEntity<JsonNode> login = login("ada@acme.example");
		assertEquals(200, login.getStatusCodeValue());
		assertEquals("false", login.getHeaders().getFirst("isBuyerOrgUser"));
		assertEquals("Acme", call(HttpMethod.GET, "/customers/me", null, cookies(login)).getBody().at("/accounts/name").asText());
	}

	/**
	 * An account of type Trial has no running contract, so its admin is refused at login.
	 */
	@Test
	public void buyerOfAnAccountWithoutRunningContractCannotSignIn() {
		onboard("tim@trial.example", "Trial Co", "Trial");
		ResponseEntity<JsonNode> login = login("tim@trial.example");
		assertEquals(400, login.getStatusCodeValue());
		assertEquals("The account has no running contract", login.getBody().get("message").asText());
	}

	@Test
	public void accountOfAnUnknownTypeIsRefused() {
		assertEquals(400, call(HttpMethod.POST, "/accounts", "{\"customer\":{\"firstName\":\"Uma\",\"email\":\"uma@unknown.example\","
				+ "\"credentials\":{\"password\":\"Secret@1\"}},\"account\":{\"name\":\"Unknown Co\",\"type\":\"Unknown\"}}", null)
				.getStatusCodeValue());
	}

	@Test
	public void addressesCostCentresBudgetsTeamsAndBuyers() {
		String id = onboard("gil@globex.example", "Globex", "SmallBusiness").getBody().get("id").asText();
		String accounts = "/accounts/" + id;
		JsonNode address = call(HttpMethod.POST, accounts + "/addresses", "{\"street1\":\"2 Dock Rd\",\"city\":\"Portside\"}", null).getBody();
		assertEquals("Portside", address.get("city").asText());
		assertEquals("Harbour", call(HttpMethod.PUT, accounts + "/addresses/" + address.get("addressId"),
				"{\"street1\":\"2 Dock Rd\",\"city\":\"Harbour\"}", null).getBody().get("city").asText());
		// Two addresses: the one given at onboarding and the one just posted. The PUT changed that
		// address in place rather than adding a third.
		assertEquals(2, call(HttpMethod.GET, accounts + "/addresses", null, null).getBody().size());

		String costCentre = call(HttpMethod.POST, accounts + "/costcentres", "{\"name\":\"Lab\",\"status\":\"active\"}", null)
				.getBody().get("id").asText();
		String costCentres = accounts + "/costcentres/" + costCentre;
		assertEquals("Research", call(HttpMethod.PATCH, costCentres, "{\"name\":\"Research\"}", null).getBody().get("name").asText());
		assertEquals("Research", call(HttpMethod.GET, costCentres, null, null).getBody().get("name").asText());
		assertEquals(2, call(HttpMethod.GET, accounts + "/costcentres", null, null).getBody().get("costCentres").size());
		long now = System.currentTimeMillis();
		// The budget runs from one day ago to 30 days ahead, so it is current when the checks
		// below run.
		JsonNode budget = call(HttpMethod.POST, costCentres + "/budgets", "{\"startDate\":" + (now - DAY) + ",\"endDate\":"
				+ (now + 30 * DAY) + ",\"totalBudget\":1000}", null).getBody();
		assertEquals(1000, budget.get("totalBudget").asInt());
		String budgets = costCentres + "/budgets/" + budget.get("id");
		// After the PUT, 200 of 1000 is used, which leaves 800 for the order-amount checks.
		assertEquals(200, call(HttpMethod.PUT, budgets, "{\"usedBudget\":200}", null).getBody().get("usedBudget").asInt());
		assertEquals(1, call(HttpMethod.GET, costCentres + "/budgets", null, null).getBody().size());
		assertEquals(200, call(HttpMethod.GET, budgets, null, null).getBody().get("usedBudget").asInt());

		JsonNode team = call(HttpMethod.POST, accounts + "/teams", "{\"name\":\"Lab team\",\"status\":\"active\",\"costcenterId\":"
				+ costCentre + ",\"customers\":[{\"email\":\"bea@globex.example\"},{\"email\":\"cal@globex.example\"}]}", null).getBody();
		assertEquals(2, team.get("teamBuyer").size());
		// The activation key of the first invited buyer, used later to set that buyer's password.
		String key = team.at("/teamBuyer/0/userActivationParam").asText();
		String teams = accounts + "/teams/" + team.get("id");
		// A PATCH with customers adds to the existing buyers: 2 + 1 = 3.
		assertEquals(3, call(HttpMethod.PATCH, teams, "{\"customers\":[{\"email\":\"dee@globex.example\"}]}", null).getBody()
				.get("teamBuyer").size());
		assertEquals("Lab team", call(HttpMethod.GET, teams, null, null).getBody().get("name").asText());
		call(HttpMethod.POST, accounts + "/teams", "{\"name\":\"Ops\",\"customers\":[{\"email\":\"eve@globex.example\"}]}", null);
		// Three teams: the default one, the first posted team and the team just posted without a
		// cost centre.
		assertEquals(3, call(HttpMethod.GET, accounts + "/teams", null, null).getBody().size());
		JsonNode buyers = call(HttpMethod.GET, accounts + "/buyers?page=1&size=10", null, null).getBody().get("accountBuyer");
		// Five buyers: the admin plus the four invited emails. Index 1 is the first invited buyer,
		// so the list keeps creation order.
		assertEquals(5, buyers.size());
		assertEquals("bea@globex.example", buyers.get(1).at("/buyerInfo/email").asText());

		call(HttpMethod.POST, "/customers/activation", "{\"activationParam\":\"" + key + "\",\"password\":\"Secret@1\"}", null);
		ResponseEntity<JsonNode> bea = login("bea@globex.example");
		assertEquals("true", bea.getHeaders().getFirst("isBuyerOrgUser"));
		// one team a page: the buyer's team is on page 2 of 3
		JsonNode myTeams = call(HttpMethod.GET, "/accounts/me/teams?size=1", null, cookies(bea)).getBody();
		assertEquals(1, myTeams.size());
		assertEquals("Lab team", myTeams.at("/0/name").asText());
		JsonNode myCostCentres = call(HttpMethod.GET, "/accounts/me/costcentres?size=1", null, cookies(bea)).getBody();
		assertEquals(1, myCostCentres.get("costCentres").size());
		assertEquals("Research", myCostCentres.at("/costCentres/0/name").asText());

		// 800 equals the remaining budget (1000 − 200), so it is accepted and answered with this
		// response code.
		assertEquals("EOAC00001", call(HttpMethod.POST, "/accounts/me/order-amount?orderAmount=800", "{}", cookies(bea)).getBody()
				.get("responseCode").asText());
		// One more than what is left fails.
		assertEquals(400, call(HttpMethod.POST, "/accounts/me/order-amount?orderAmount=801", "{}", cookies(bea)).getStatusCodeValue());
		// A purchase-order payment of 1000.01 in the body makes the check fail even though
		// orderAmount is only 100, so the payments are weighed too.
		assertEquals(400, call(HttpMethod.POST, "/accounts/me/order-amount?orderAmount=100",
				"{\"payments\":[{\"type\":\"PURCHASEORDER\",\"amount\":1000.01}]}", cookies(bea)).getStatusCodeValue());
	}

	@Test
	public void rolesAndPrivileges() {
		String user = onboard("pat@initech.example", "Initech", "SmallBusiness").getBody().at("/customer/id").asText();
		String roles = call(HttpMethod.GET, "/accounts/roles", null, null).getBody().findValuesAsText("name").toString();
		// The role names are compared as one string, so the order of the list matters.
		assertEquals("[ROLE_PURCHASE_APPROVER, ROLE_ACCOUNT_BUYER_ADMIN, ROLE_ACCOUNT_BUYER]", roles);
		assertEquals("[cart, order]", call(HttpMethod.GET, "/accounts/roles/ROLE_ACCOUNT_BUYER/privileges", null, null).getBody()
				.findValuesAsText("service").toString());
		assertEquals("approve", call(HttpMethod.GET, "/accounts/roles/ROLE_PURCHASE_APPROVER/privileges", null, null).getBody()
				.at("/0/action").asText());
		assertEquals(3, call(HttpMethod.GET, "/accounts/privilege-groups", null, null).getBody().size());
		assertTrue(call(HttpMethod.GET, "/accounts/users/" + user + "/roles", null, null).getBody().findValuesAsText("roleName")
				.contains("ROLE_ACCOUNT_BUYER_ADMIN"));
	}

	/** Onboards an account of the type with its buyer admin (password Secret@1) and an address */
	private ResponseEntity<JsonNode> onboard(String email, String name, String type) {
		// The JSON is built by concatenation, so email, name and type must not hold quotes or
		// backslashes. Each onboarding sends the same rep and one default address.
		ResponseEntity<JsonNode> onboarded = call(HttpMethod.POST, "/accounts", "{\"customer\":{\"firstName\":\"Ada\",\"email\":\""
				+ email + "\",\"credentials\":{\"password\":\"Secret@1\"}},\"account\":{\"name\":\"" + name + "\",\"type\":\"" + type
				+ "\",\"accountRep\":{\"email\":\"sam@seller.example\"},\"addresses\":[{\"addressLine1\":\"1 Main St\","
				+ "\"city\":\"Springfield\",\"isDefault\":true}]}}", null);
		// Fails the test at once on a non-2xx answer, so callers can read the body without
		// checking the status.
		assertTrue(onboarded.getStatusCode().is2xxSuccessful());
		return onboarded;
	}

	/**
	 * Signs in with the password that every onboarding and activation here uses. The response is
	 * returned as is, so callers check the status.
	 */
	private ResponseEntity<JsonNode> login(String email) {
		return call(HttpMethod.POST, "/customers/login", "{\"identity\":\"" + email + "\",\"password\":\"Secret@1\"}", null);
	}

	/** Calls /api + path for the B2B store 2, with the cookies (may be null) */
	private ResponseEntity<JsonNode> call(HttpMethod method, String path, String json, String cookies) {
		// Prefixes /api and lets FlowTests.request build the request for store 2 with the body and
		// cookies; the body is always parsed as a JsonNode.
		return rest.exchange("/api" + path, method, FlowTests.request("2", json, cookies), JsonNode.class);
	}
}
