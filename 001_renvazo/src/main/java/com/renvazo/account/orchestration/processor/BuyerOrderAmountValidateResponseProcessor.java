/*
 * Checks whether an order fits both the active budget and the active contract's credit limit. When
 * it fits, the body becomes a success ResponseModel; otherwise the body becomes null. Inputs come
 * from the "contractsResponse" and "costCentreResponse" properties, the "orderAmount" header and
 * the optional "sfcart" property. The chosen budget is stored in "activeBudget", and the credit
 * check result is stored in "isValidCreditlimit", for later steps.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.model.Budgets;
import com.renvazo.account.model.ContractList;
import com.renvazo.account.model.Contracts;
import com.renvazo.account.model.CostCentre;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.orchestration.model.common.PaymentOrchestration;
import com.renvazo.orchestration.model.response.ResponseModel;

import java.math.BigDecimal;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * BuyerOrderAmountValidateResponseProcessor class is used to check the Order succeeding or
 * not from budget and contract level. Not succeeding then the body is set to null
 *
 */

@Service("buyerOrderAmountValidateResponseProcessor")
public class BuyerOrderAmountValidateResponseProcessor implements Processor {

	private static final Logger LOGGER = LoggerFactory.getLogger(BuyerOrderAmountValidateResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {

		LOGGER.debug("BuyerOrderAmountValidateResponseProcessor-->process starts.");

		// If no contract is active now, the limit is 0, so any purchase-order payment above zero
		// fails.
		Double contractCreditLimit = getContractCreditLimit(exchange);
		Budgets activeBudget = getActiveBudget(exchange);
		String orderAmountStr = (String) exchange.getIn().getHeader("orderAmount");
		Double orderAmount = 0D;

		// A missing header counts as an amount of 0; text that is not a number throws
		// NumberFormatException.
		if (orderAmountStr != null) {
			orderAmount = Double.valueOf(orderAmountStr);
		}

		ResponseModel response = null;
		// Example: a total of 1000, used 700 and an order of 250 give 950, which passes; an order
		// of 350 gives 1050, which fails. The credit check runs only after the budget passes, so
		// "isValidCreditlimit" is set only in that case.
		if ((activeBudget != null) && (orderAmount + activeBudget.getUsedBudget()) <= activeBudget.getTotalBudget()
				&& isValidCreditlimit(contractCreditLimit, exchange)) {
			response = new ResponseModel();
			response.setResponseCode("EOAC00001");
			response.setResponseMessage("Order Amount within allowable limit");
		}

		exchange.getIn().setBody(response);

		LOGGER.debug("BuyerOrderAmountValidateResponseProcessor-->process ends.");
	}

	private boolean isValidCreditlimit(Double contractCreditLimit, Exchange exchange) {
		// With no cart or no payment list there is nothing to compare, so the order counts as
		// valid.
		boolean isValidPurchaseOrder = true;
		SFCart sfcart = (SFCart) exchange.getProperty("sfcart");
		if (sfcart != null) {
			List<PaymentOrchestration> payments = sfcart.getPayments();
			if (payments != null) {
				isValidPurchaseOrder = isValidPurchaseOrder(contractCreditLimit, payments);
			}
		}
		exchange.setProperty("isValidCreditlimit", isValidPurchaseOrder);
		return isValidPurchaseOrder;
	}

	/**
	 * This method will validate Purchase order with credit limit
	 * 
	 * @param contractCreditLimit
	 * @param payments
	 * @return false if any purchase order payment exceeds the credit limit
	 */
	private boolean isValidPurchaseOrder(Double contractCreditLimit, List<PaymentOrchestration> payments) {
		boolean isValidPurchaseOrder = true;

		for (PaymentOrchestration payment : payments) {
			// Only payments typed "PURCHASEORDER" are compared, and the first one above the limit
			// ends the loop.
			if (payment != null && payment.getType() != null && payment.getType().equals("PURCHASEORDER")) {

				// To compare the ContractCreditLimit than PaymentAmount
				BigDecimal paymentValue = payment.getAmount();
				BigDecimal contractCreditLimitBigDec = BigDecimal.valueOf(contractCreditLimit);

				// An equal amount passes: with a limit of 500, a payment of 500.00 is accepted and
				// 500.01 is rejected.
				if (paymentValue.compareTo(contractCreditLimitBigDec) > 0) {
					isValidPurchaseOrder = false;
					break;
				}
			}
		}

		return isValidPurchaseOrder;
	}

	/**
	 * Takes the credit limit of the first contract whose start and end times enclose the current
	 * time.
	 */
	private static double getContractCreditLimit(Exchange exchange) {
		double contractCreditLimit = 0;
		ContractList contracts = (ContractList) exchange.getProperty("contractsResponse");
		if (contracts.getContracts() != null) {
			for (Contracts contract : contracts.getContracts()) {

				Long contractStartTime = contract.getStartTime();
				Long contractEndTime = contract.getEndTime();
				Long curTime = System.currentTimeMillis();
				if ((contractStartTime < curTime) && (contractEndTime > curTime)) {
					contractCreditLimit = contract.getCreditLimit();
					break;
				}

			}
		}
		return contractCreditLimit;
	}

	private static Budgets getActiveBudget(Exchange exchange) {
		Budgets activeBudget = null;
		CostCentre costCentre = (CostCentre) exchange.getProperty("costCentreResponse");
		List<Budgets> budgets = costCentre.getBudgets();
		if (budgets != null && !budgets.isEmpty()) {

			for (Budgets budget : budgets) {

				Long budgetStartDate = budget.getStartDate();
				Long budgetEndDate = budget.getEndDate();
				Long curTime = System.currentTimeMillis();
				// Both bounds are exclusive, so a budget that starts or ends at exactly the
				// current millisecond does not count as active.
				if ((budgetStartDate < curTime) && (budgetEndDate > curTime)) {
					activeBudget = budget;
					break;
				}

			}

		}
		exchange.setProperty("activeBudget", activeBudget);
		return activeBudget;
	}
}
