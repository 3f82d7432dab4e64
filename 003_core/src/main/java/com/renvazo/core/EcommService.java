package com.renvazo.core;

import com.renvazo.core.validation.ValidatorComponent;

import java.util.List;

/** A service of the platform: processes an input into an output, run through its validators by the ValidatorAspect */
public interface EcommService<I, O> extends EcommComponent {

    O process(I input);

    default List<ValidatorComponent> getValidator() {
	return null;
    }

    default List<ValidatorComponent> getValidator(I input) {
	return null;
    }
}
