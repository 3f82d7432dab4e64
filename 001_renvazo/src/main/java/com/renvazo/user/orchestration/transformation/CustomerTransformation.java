/*
 * Turns user-service records into orchestration customer and address objects, copying each field
 * across one to one. Both methods are static and keep no state, so callers need not go through the
 * Spring bean. A null argument fails with a NullPointerException at its first getter.
 */
package com.renvazo.user.orchestration.transformation;

import com.renvazo.orchestration.model.common.AddressOrchestration;
import com.renvazo.orchestration.model.common.CustomerOrchestration;
import com.renvazo.user.model.Addresses;
import com.renvazo.user.model.Users;

import java.util.Optional;

import org.springframework.stereotype.Service;

@Service("customerTransformation")
public class CustomerTransformation {

    protected CustomerTransformation() {
    }

    public static CustomerOrchestration convertUserToCustomer(Users user) {
        CustomerOrchestration customer = new CustomerOrchestration();
        customer.setId(user.getId());
        customer.setFirstName(user.getFirstName());
        customer.setLastName(user.getLastName());
        customer.setEmail(user.getEmail());
        customer.setPhoneNumber(user.getPhoneNumber());
        customer.setUserName(user.getUserName());
        customer.setDateOfBirth(user.getDateOfBirth());
        customer.setGender(user.getGender());
        customer.setPhoto(user.getPhoto());

        // The role comes from the "role" key of the custom properties map. A null map, a missing
        // key or a null value all give an empty Optional, so userrole stays unset. For example,
        // {"role":"admin"} sets userrole to "admin".
        final Optional<String> userrole = Optional.ofNullable(user.getCustomProperties()).flatMap(m -> Optional.ofNullable(m.get("role")));
        if (userrole.isPresent()){
        	customer.setUserrole(userrole.get());

        }
        // The whole map is passed on as well, so the role entry also appears in the customer's
        // custom properties.
        customer.setCustomProperties(user.getCustomProperties());
        return customer;
    }

    /**
     * Copies address fields with some renaming: id becomes addressId, street1 to street3 become
     * addressLine1 to addressLine3, and zipCode becomes zip.
     */
    public static AddressOrchestration convertToCustomerAddress(Addresses addresses) {
        AddressOrchestration customerAddresses = new AddressOrchestration();
        customerAddresses.setAddressId(addresses.getId());
        customerAddresses.setFirstName(addresses.getFirstName());
        customerAddresses.setLastName(addresses.getLastName());
        customerAddresses.setAddressLine1(addresses.getStreet1());
        customerAddresses.setAddressLine2(addresses.getStreet2());
        customerAddresses.setAddressLine3(addresses.getStreet3());
        customerAddresses.setCity(addresses.getCity());
        customerAddresses.setCounty(addresses.getCounty());
        customerAddresses.setState(addresses.getState());
        customerAddresses.setZip(addresses.getZipCode());
        customerAddresses.setCountry(addresses.getCountry());
        customerAddresses.setPhone(addresses.getPhone());
        customerAddresses.setEmail(addresses.getEmail());
        customerAddresses.setIsDefault(addresses.getIsDefault());
        customerAddresses.setType(addresses.getType());
        return customerAddresses;
    }

}
