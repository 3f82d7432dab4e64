/*
 * Builds the contracts response for an account. The ContractList body first goes through
 * setContractStatus, which labels each contract against the current time and reorders the list.
 * The reordered list is then mapped to ContractsDTO objects and wrapped in a ContractesDTO
 * together with the incoming pageable info. That wrapper becomes the new body.
 */
package com.renvazo.account.orchestration.processor;

import com.renvazo.account.mapper.AccountModelMapper;
import com.renvazo.account.model.ContractList;
import com.renvazo.account.model.Contracts;
import com.renvazo.account.orchestration.model.ContractesDTO;
import com.renvazo.account.orchestration.model.ContractsDTO;
import com.renvazo.orchestration.utils.ObjectMapperUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("getAccountContractsResponseProcessor")
public class GetAccountContractsResponseProcessor implements Processor {
	private static final Logger LOGGER = LoggerFactory
			.getLogger(GetAccountAddressesResponseProcessor.class);

	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("GetAccountContractsResponseProcessor-->process starts.");
		ContractesDTO contractesDTO = new ContractesDTO();
		ContractList contractlist = (ContractList) exchange.getIn().getBody();
		List<Contracts> contracts = contractlist.getContracts();
		// The status is written onto the contract objects themselves before mapping, so the DTOs
		// can carry it.
		contracts=setContractStatus(contracts);
		List<ContractsDTO> contractsDTO = new ArrayList<ContractsDTO>();
		if (!contracts.isEmpty()) {
			contractsDTO = ObjectMapperUtil.getModelMapper(
					AccountModelMapper.class).contractsToContractsDTO(contracts);
		}
		
		contractesDTO.setContracts(contractsDTO);
		
		// The paging details are taken from the incoming list as they are; reordering does not
		// change the number of contracts.
		contractesDTO.setPageableInfo(contractlist.getPageableInfo());
		exchange.getIn().setBody(contractesDTO);

		LOGGER.debug("GetAccountContractsResponseProcessor-->process ends.");
	}
	
	// Sets each contract's status; active contracts are moved to the front, expired ones to the end
	private static List<Contracts> setContractStatus(List<Contracts> contracts) {
	  List<Contracts> contractList = new ArrayList<Contracts>();
	  List<Contracts> expiredContractList = new ArrayList<Contracts>();
	  // The clock is read once, so every contract is judged against the same instant.
	  long currentTime = System.currentTimeMillis();
	  for (Contracts contract : contracts) {
	    long startTime = contract.getStartTime();
	    long endTime = contract.getEndTime();
	    // The start bound is inclusive and the end bound exclusive. A contract whose end equals
	    // the current time is neither ACTIVE nor EXPIRED, so it falls through to PENDING.
	    if (startTime <= currentTime && endTime > currentTime) {
	      contract.setStatus("ACTIVE");
	      if (contractList.isEmpty()) {
	        contractList.add(contract);
	      } else {
	        // Each later active contract is inserted at index 0, so the active ones end up in
	        // reverse input order, ahead of everything added before them. For example, the input
	        // A1, P, A2 gives A2, A1, P.
	        contractList.add(0, contract);
	      }
	    } else if (endTime < currentTime) {
	      contract.setStatus("EXPIRED");
	      expiredContractList.add(contract);
	    } else {
	      // This case covers contracts that have not started yet and those ending exactly now;
	      // they keep their input order among themselves.
	      contract.setStatus("PENDING");
	      contractList.add(contract);
	    }
	  }
	  // Expired contracts follow all the others, still in their input order.
	  contractList.addAll(expiredContractList);
	  return contractList;
	}
}
