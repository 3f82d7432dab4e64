/*
 * Converts communication preferences in both directions between the storefront form
 * (SFCommunicationPreference) and the cart service form (CommunicationPreference). Two boolean
 * exchange properties pick the direction inside a route. transformToCP turns the request cart's
 * preference into the service form. transformToSFCP turns a service API response into the
 * storefront form. The conversion methods are public and are also called directly, for example by
 * CreateCartRequestProcessor when it builds a cart.
 */
package com.renvazo.cart.orchestration.processor;

import com.renvazo.cart.constants.ContactMethod;
import com.renvazo.cart.model.CommunicationPreference;
import com.renvazo.cart.model.CommunicationPreferenceAPIResponse;
import com.renvazo.cart.orchestration.model.PreferredContactMethod;
import com.renvazo.cart.orchestration.model.SFCart;
import com.renvazo.cart.orchestration.model.SFCommunicationPreference;
import com.renvazo.cart.orchestration.utils.CartUtils;

import javax.validation.ValidationException;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("communicationPreferenceProcessor")
public class CommunicationPreferenceProcessor implements Processor{

	private static final Logger LOGGER = LoggerFactory.getLogger(CommunicationPreferenceProcessor.class);

	private static final String PROP_SFCOMM_PREF = "transformToSFCP";
	private static final String PROP_COMM_PREF = "transformToCP";
	
	@Override
	public void process(Exchange exchange) {
		LOGGER.debug("CommunicationPreferenceProcessor-->process start.");
		
		// Both flags default to false, so an exchange with neither property set passes through
		// with its body unchanged.
		boolean transformToSFCP = exchange.getProperty(PROP_SFCOMM_PREF, false, boolean.class);
		boolean transformToCP = exchange.getProperty(PROP_COMM_PREF, false, boolean.class);
		// transformToCP is checked first, so when both flags are true only the cart-to-service
		// conversion runs.
		if(transformToCP) {
			String locale = exchange.getIn().getHeader("locale", String.class);
			SFCart sfcart = exchange.getIn().getBody(SFCart.class);
			exchange.getIn().setBody(transformToCommunicationPreference(sfcart.getCommunicationPreference(), locale));
		}else if(transformToSFCP) {
			CommunicationPreferenceAPIResponse response = exchange.getIn().getBody(CommunicationPreferenceAPIResponse.class);
			exchange.getIn().setBody(transformToSFCommunicationPreference(response));
		}

		LOGGER.debug("CommunicationPreferenceProcessor-->process end.");
	}
	
    /**
     * A null input gives null, so a cart without preferences yields a cart with no communication
     * preference. A missing contact method defaults to EMAIL. Enum.valueOf throws
     * IllegalArgumentException when the storefront method name has no ContactMethod constant of
     * the same name. Email and phone are checked against the locale before any field is copied, so
     * a failing value yields no object at all.
     */
    public CommunicationPreference transformToCommunicationPreference(SFCommunicationPreference sfCommunicationPreference, String locale) {
        LOGGER.debug("CommunicationPreferenceProcessor-->transformToCommunicationPreference start.");
        if (sfCommunicationPreference == null) {
            return null;
        }
        else {
            CommunicationPreference communicationPreference = new CommunicationPreference();
            if (sfCommunicationPreference.getPreferredContactMethod() != null) {
                communicationPreference.setContactMethod(ContactMethod.valueOf(sfCommunicationPreference.getPreferredContactMethod().getName()));
            }
            else {
                communicationPreference.setContactMethod(ContactMethod.EMAIL);
            }

			try {
				CartUtils.checkEmail(sfCommunicationPreference.getEmail(), locale);
				CartUtils.checkPhone(sfCommunicationPreference.getPhone(), locale);
			} catch (ValidationException ve) {
				LOGGER.error("Exception on email or phone validation", ve);
				throw ve;
			}
            
            communicationPreference.setEmail(sfCommunicationPreference.getEmail());
            communicationPreference.setFirstName(sfCommunicationPreference.getFirstName());
            communicationPreference.setLastName(sfCommunicationPreference.getLastName());
            communicationPreference.setPhone(sfCommunicationPreference.getPhone());
            communicationPreference.setZipCode(sfCommunicationPreference.getZipCode());
            LOGGER.debug("CommunicationPreferenceProcessor-->transformToCommunicationPreference end.");
            return communicationPreference;
        }
    }
    
    /**
     * This is the reverse mapping, and it has no null guard. It needs a non-null preference with a
     * non-null contact method, because the method name is looked up with
     * PreferredContactMethod.valueOf. A name with no matching constant throws
     * IllegalArgumentException.
     */
    public SFCommunicationPreference transformToSFCommunicationPreference(CommunicationPreference communicationPreference) {
        LOGGER.debug("CommunicationPreferenceProcessor-->transformToSFCommunicationPreference start.");
        SFCommunicationPreference sfCommunicationPreference = new SFCommunicationPreference();
        sfCommunicationPreference.setEmail(communicationPreference.getEmail());
        sfCommunicationPreference.setPreferredContactMethod(PreferredContactMethod.valueOf(communicationPreference.getContactMethod().getName()));
        sfCommunicationPreference.setZipCode(communicationPreference.getZipCode());
        sfCommunicationPreference.setFirstName(communicationPreference.getFirstName());
        sfCommunicationPreference.setLastName(communicationPreference.getLastName());
        sfCommunicationPreference.setPhone(communicationPreference.getPhone());
        LOGGER.debug("CommunicationPreferenceProcessor-->transformToSFCommunicationPreference end.");
        return sfCommunicationPreference;
    }
    
    /**
     * Unwraps the API response and delegates to the overload above, so the same non-null rules
     * apply to the wrapped preference.
     */
    public SFCommunicationPreference transformToSFCommunicationPreference(CommunicationPreferenceAPIResponse communicationPreferenceAPIResponse) {
    	return transformToSFCommunicationPreference(communicationPreferenceAPIResponse.getCommunicationPreference());
    }
}
