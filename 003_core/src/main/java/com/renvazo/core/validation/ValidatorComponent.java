package com.renvazo.core.validation;

import com.renvazo.core.EcommComponent;

/**
 * preProcess runs before process() and can throw to stop it from running.
 */
public interface ValidatorComponent extends EcommComponent {

	/**
	 * Method to pre-process the inputs.
	 * 
	 * This method will be called before calling ecomm component i.e., process method.
	 * 
	 * @param inputModel
	 */
	void preProcess(InputModel inputModel);

	/**
	 * Method to post-process the outputs.
	 * 
	 * This method will be called after the ecomm component is called to perform its operation.
	 *
	 * @param inputModel
	 * @param outputModel
	 */
	default void postProcess(InputModel inputModel, OutputModel outputModel) {
		// intentionally empty.
	}

}
