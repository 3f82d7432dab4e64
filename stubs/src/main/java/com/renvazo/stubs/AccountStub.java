/*
 * Stand-in for the account service (B2B accounts): accounts with their addresses, teams and team buyers, cost
 * centres with budgets, sellers and contracts, and the account types, collection properties and standard roles.
 * Accounts, addresses, teams and cost centres are kept as they are sent. Account types, the contracts of each
 * account type, the collection properties and the standard roles come from the seed file account-seed.json. The
 * sellers of an account are the users of the user service whose email is the account rep's email. Lists are paged
 * by the request headers page (from 1) and size, and account types are filtered by header filters (name="...").
 */
package com.renvazo.stubs;

import static com.renvazo.stubs.StubServer.JSON;
import static com.renvazo.stubs.StubServer.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.renvazo.stubs.StubServer.Call;
import com.renvazo.stubs.StubServer.Refused;
import com.renvazo.stubs.StubServer.Reply;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class AccountStub implements StubServer.Service {

	private static final Pattern NAME_FILTER = Pattern.compile("name=\"([^\"]*)\"");

	private final UserStub users;
	private final JsonNode seed;
	private final Map<Long, ObjectNode> accounts = new LinkedHashMap<>();
	private final Map<Long, ObjectNode> addresses = new LinkedHashMap<>();
	private final Map<Long, ObjectNode> teams = new LinkedHashMap<>();
	private final Map<Long, ObjectNode> costCentres = new LinkedHashMap<>();
	/** One id sequence for accounts, addresses, teams, team buyers, cost centres and budgets */
	private long lastId;

	AccountStub(UserStub users) throws IOException {
		this.users = users;
		try (InputStream in = AccountStub.class.getResourceAsStream("/account-seed.json")) {
			seed = JSON.readTree(in);
		}
	}

	@Override
	public Reply answer(Call c) {
		if (c.is("GET", "account-types")) {
			Matcher name = NAME_FILTER.matcher(String.valueOf(c.header("filters")));
			List<JsonNode> types = new ArrayList<>();
			seed.path("accountTypes").forEach(type -> {
				if (c.header("filters") == null || name.find(0) && name.group(1).equalsIgnoreCase(text(type, "name"))) {
					types.add(type);
				}
			});
			return Reply.ok(page(c, "accountTypes", types));
		} else if (c.is("GET", "account-types/*")) {
			return Reply.ok(accountType(c.id(1)));
		} else if (c.is("GET", "collection-properties")) {
			return Reply.ok(page(c, "properties", list(seed.path("collectionProperties"))));
		} else if (c.is("GET", "standard-roles")) {
			return Reply.ok(seed.path("standardRoles"));
		} else if (c.is("POST", "accounts")) {
			return new Reply(201, createAccount(c.body));
		} else if (c.is("GET", "buyers/*/account")) {
			return Reply.ok(account(buyerTeam(c.path[1], false).path("accountId").asLong()));
		} else if (c.is("GET", "buyers/*/costcentre")) {
			return Reply.ok(costCentres.get(buyerTeam(c.path[1], true).path("costCentreId").asLong()));
		}
		long accountId = account(c.id(1)).path("id").asLong();
		if (c.is("GET", "accounts/*")) {
			return Reply.ok(account(accountId));
		} else if (c.is("PATCH", "accounts/*")) {
			setFields(accounts.get(accountId), c.body, "name", "parentAccountId", "accountRep", "properties", "size",
					"phoneNumber", "dunsNumber", "taxNumber", "status", "typeId");
			accountType(accounts.get(accountId).path("typeId").asLong());
			return Reply.ok(account(accountId));
		} else if (c.is("GET", "accounts/*/addresses")) {
			return Reply.ok(page(c, "address", of(addresses, accountId)));
		} else if (c.is("POST", "accounts/*/addresses")) {
			return new Reply(201, saveAddress(accountId, null, c.body));
		} else if (c.is("PUT", "accounts/*/addresses/*")) {
			return Reply.ok(saveAddress(accountId, c.id(3), c.body));
		} else if (c.is("GET", "accounts/*/teams")) {
			return Reply.ok(page(c, "teams", of(teams, accountId)));
		} else if (c.is("POST", "accounts/*/teams")) {
			return new Reply(201, saveTeam(accountId, null, c.body));
		} else if (c.is("GET", "accounts/*/teams/*")) {
			return Reply.ok(find(teams, accountId, c.id(3), "Team"));
		} else if (c.is("PATCH", "accounts/*/teams/*")) {
			return Reply.ok(saveTeam(accountId, c.id(3), c.body));
		} else if (c.is("GET", "accounts/*/buyers")) {
			List<JsonNode> buyers = new ArrayList<>();
			of(teams, accountId).forEach(team -> team.path("teamBuyer").forEach(buyers::add));
			return Reply.ok(page(c, "accountBuyer", buyers));
		} else if (c.is("GET", "accounts/*/sellers")) {
			List<JsonNode> sellers = new ArrayList<>();
			Long seller = users.idOfEmail(text(accounts.get(accountId).path("accountRep"), "email"));
			if (seller != null) {
				sellers.add(JSON.createObjectNode().put("id", seller).put("userId", String.valueOf(seller))
						.put("accountId", accountId));
			}
			return Reply.ok(page(c, "accountSeller", sellers));
		} else if (c.is("GET", "accounts/*/costcentres")) {
			return Reply.ok(page(c, "costCentres", of(costCentres, accountId)));
		} else if (c.is("POST", "accounts/*/costcentres")) {
			return new Reply(201, saveCostCentre(accountId, null, c.body));
		} else if (c.is("GET", "accounts/*/costcentres/*")) {
			return Reply.ok(find(costCentres, accountId, c.id(3), "Cost centre"));
		} else if (c.is("PATCH", "accounts/*/costcentres/*")) {
			return Reply.ok(saveCostCentre(accountId, c.id(3), c.body));
		} else if (c.is("GET", "accounts/*/costcentres/*/budgets/*")) {
			for (JsonNode budget : find(costCentres, accountId, c.id(3), "Cost centre").path("budgets")) {
				if (budget.path("id").asLong() == c.id(5)) {
					return Reply.ok(budget);
				}
			}
			throw new Refused(404, "ACC4045", "Budget not found: " + c.path[5]);
		} else if (c.is("GET", "accounts/*/contracts")) {
			return Reply.ok(page(c, "contracts", contracts(accounts.get(accountId))));
		}
		throw new Refused(404, "ACC404", "No such account endpoint");
	}

	private ObjectNode createAccount(JsonNode request) {
		ObjectNode account = request.deepCopy();
		account.remove(Arrays.asList("costCentre", "team"));
		accountType(account.path("typeId").asLong());
		long id = ++lastId;
		accounts.put(id, account.put("id", id));
		request.path("costCentre").forEach(costCentre -> saveCostCentre(id, null, costCentre));
		request.path("team").forEach(team -> saveTeam(id, null, team));
		return account(id);
	}

	/** The account with its cost centres and teams */
	private ObjectNode account(long id) {
		ObjectNode account = accounts.get(id);
		if (account == null) {
			throw new Refused(404, "ACC4041", "Account not found: " + id);
		}
		account = account.deepCopy();
		account.putArray("costCentre").addAll(of(costCentres, id));
		account.putArray("team").addAll(of(teams, id));
		return account;
	}

	private JsonNode accountType(long id) {
		for (JsonNode type : seed.path("accountTypes")) {
			if (type.path("id").asLong() == id) {
				return type;
			}
		}
		throw new Refused(400, "ACC4001", "Unknown account type: " + id, "typeId");
	}

	/** The contracts of the account's type, as the account's own */
	private List<JsonNode> contracts(JsonNode account) {
		String type = text(accountType(account.path("typeId").asLong()), "name");
		List<JsonNode> contracts = new ArrayList<>();
		for (JsonNode contract : seed.path("contracts")) {
			if (type.equals(text(contract, "accountType"))) {
				long id = account.path("id").asLong() * 100 + contract.path("id").asLong();
				ObjectNode own = ((ObjectNode) contract.deepCopy()).put("id", id).put("accountId", account.path("id").asLong());
				own.remove("accountType");
				contracts.add(own);
			}
		}
		return contracts;
	}

	/** Adds (addressId null) or replaces an address of the account; one default address at most */
	private ObjectNode saveAddress(long accountId, Long addressId, JsonNode request) {
		if (addressId != null) {
			find(addresses, accountId, addressId, "Address");
		}
		ObjectNode address = request.deepCopy();
		long id = addressId == null ? ++lastId : addressId;
		address.put("id", id).put("accountId", accountId);
		if (address.path("isDefault").asBoolean()) {
			of(addresses, accountId).forEach(other -> other.put("isDefault", false));
		}
		addresses.put(id, address);
		return address;
	}

	/** Creates (teamId null) or changes a team; the buyers sent are added to the team's buyers */
	private ObjectNode saveTeam(long accountId, Long teamId, JsonNode request) {
		ObjectNode team = teamId == null ? JSON.createObjectNode() : find(teams, accountId, teamId, "Team");
		long id = teamId == null ? ++lastId : teamId;
		team.put("id", id).put("accountId", accountId);
		setFields(team, request, "name", "description", "status");
		long costCentreId = request.path("costCentreId").asLong();
		if (costCentreId > 0) {
			team.put("costCentreId", find(costCentres, accountId, costCentreId, "Cost centre").path("id").asLong());
		} else if (!team.has("costCentreId") && !of(costCentres, accountId).isEmpty()) {
			team.put("costCentreId", of(costCentres, accountId).get(0).path("id").asLong());
		}
		ArrayNode buyers = team.withArray("teamBuyer");
		for (JsonNode buyer : request.path("teamBuyer")) {
			String userId = text(buyer, "userId");
			boolean known = false;
			for (JsonNode member : buyers) {
				known |= member.path("userId").asText().equals(userId);
			}
			if (userId != null && !known) {
				buyers.addObject().put("id", ++lastId).put("userId", userId).put("teamId", id).put("accountId", accountId);
			}
		}
		teams.put(id, team);
		return team;
	}

	/** Creates (costCentreId null) or changes a cost centre; a budget sent with an id replaces that one, else is added */
	private ObjectNode saveCostCentre(long accountId, Long costCentreId, JsonNode request) {
		ObjectNode costCentre = costCentreId == null ? JSON.createObjectNode()
				: find(costCentres, accountId, costCentreId, "Cost centre");
		long id = costCentreId == null ? ++lastId : costCentreId;
		costCentre.put("id", id).put("accountId", accountId);
		setFields(costCentre, request, "name", "status");
		ArrayNode budgets = costCentre.withArray("budgets");
		for (JsonNode sent : request.path("budgets")) {
			ObjectNode budget = null;
			for (JsonNode saved : budgets) {
				budget = saved.path("id").asLong() == sent.path("id").asLong() ? (ObjectNode) saved : budget;
			}
			if (budget == null && sent.path("id").asLong() > 0) {
				throw new Refused(404, "ACC4045", "Budget not found: " + sent.path("id").asLong());
			} else if (budget == null) {
				budget = budgets.addObject().put("id", ++lastId).put("costCentreId", id).put("usedBudget", 0.0);
			}
			setFields(budget, sent, "startDate", "endDate", "totalBudget", "usedBudget");
		}
		costCentres.put(id, costCentre);
		return costCentre;
	}

	/** The team of the buyer (with a cost centre if asked) */
	private JsonNode buyerTeam(String userId, boolean withCostCentre) {
		for (ObjectNode team : teams.values()) {
			for (JsonNode buyer : team.path("teamBuyer")) {
				if (buyer.path("userId").asText().equals(userId) && (!withCostCentre || team.has("costCentreId"))) {
					return team;
				}
			}
		}
		throw new Refused(404, "ACC4042", "No account " + (withCostCentre ? "cost centre" : "") + " for user " + userId);
	}

	private static ObjectNode find(Map<Long, ObjectNode> entities, long accountId, long id, String what) {
		ObjectNode entity = entities.get(id);
		if (entity == null || entity.path("accountId").asLong() != accountId) {
			throw new Refused(404, "ACC4043", what + " not found: " + id);
		}
		return entity;
	}

	private static List<ObjectNode> of(Map<Long, ObjectNode> entities, long accountId) {
		List<ObjectNode> found = new ArrayList<>();
		entities.values().forEach(entity -> {
			if (entity.path("accountId").asLong() == accountId) {
				found.add(entity);
			}
		});
		return found;
	}

	/** Copies the fields that the request sets (not null; ids not 0) */
	private static void setFields(ObjectNode target, JsonNode request, String... fields) {
		for (String field : fields) {
			JsonNode value = request.path(field);
			if (!value.isMissingNode() && !value.isNull() && !(field.endsWith("Id") && value.asLong() == 0)) {
				target.set(field, value);
			}
		}
	}

	private static List<JsonNode> list(JsonNode array) {
		List<JsonNode> items = new ArrayList<>();
		array.forEach(items::add);
		return items;
	}

	/** The items of the page of headers page (from 1) and size (default: all), with the paging info */
	private static ObjectNode page(Call c, String field, List<? extends JsonNode> items) {
		int size = c.header("size") == null ? Math.max(items.size(), 1) : Integer.parseInt(c.header("size"));
		int page = c.header("page") == null ? 1 : Integer.parseInt(c.header("page"));
		ObjectNode answer = JSON.createObjectNode();
		ArrayNode found = answer.putArray(field);
		for (int i = (page - 1) * size; i >= 0 && i < items.size() && i < page * size; i++) {
			found.add(items.get(i));
		}
		answer.putObject("pageableInfo").put("page", page).put("size", size).put("count", found.size())
				.put("totalCount", items.size());
		return answer;
	}
}
