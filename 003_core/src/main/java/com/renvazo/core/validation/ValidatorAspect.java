/*
 * Wraps every process call on an EcommService subtype with validator hooks. Each non-null
 * validator's preProcess runs on the first argument before the call, and its postProcess runs on
 * the result after a normal return. If process throws, the exception propagates and no postProcess
 * runs.
 */
package com.renvazo.core.validation;

import com.renvazo.core.EcommService;

import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.context.annotation.Configuration;

@Aspect
@Configuration
public class ValidatorAspect {

	/**
	 * Matches process methods of EcommService and all its subtypes, with any arguments.
	 */
	@Around("execution(* com.renvazo.core.EcommService+.process(..))")
	public Object valid(ProceedingJoinPoint jp) throws Throwable { // NOSONAR
		EcommService ecommService = (EcommService) jp.getThis();
		List<ValidatorComponent> validatorList = ecommService.getValidator();
		// The argument-based lookup is used only when the service's fixed validator list is null
		// or empty. In that case process must have at least one argument.
		if (validatorList == null || validatorList.isEmpty()) {
			validatorList = ecommService.getValidator(jp.getArgs()[0]);
		}
		InputModel inputModel = null;
		inputModel = preprocess(inputModel, jp, validatorList);
		// Runs the real process only after every preProcess has finished, so an exception from a
		// validator stops the call.
		Object response = jp.proceed();
		if (validatorList != null && !validatorList.isEmpty()) {
			for (ValidatorComponent validator : validatorList) {
				if (validator != null) {
					// The response must be an OutputModel, or a ClassCastException is thrown after
					// process has already run.
					validator.postProcess(inputModel, (OutputModel) response);
				}
			}
		}

		return response;
	}

	private static InputModel preprocess(InputModel inputModel, ProceedingJoinPoint jp,
			List<ValidatorComponent> validatorList) {
		if (validatorList != null && !validatorList.isEmpty()) {
			for (ValidatorComponent validator : validatorList) {
				if (validator != null) {
					// Casts the first argument to InputModel, so process's first parameter must be
					// one. inputModel stays null when every validator is null, and nothing uses it
					// then.
					inputModel = (InputModel) jp.getArgs()[0];
					validator.preProcess(inputModel);
				}
			}
		}
		return inputModel;
	}
}
