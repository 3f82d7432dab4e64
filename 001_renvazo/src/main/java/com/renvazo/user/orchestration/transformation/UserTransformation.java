/*
 * Builds the payload for creating a user from a customer create request. The result is one Users
 * object wrapped in a single-element UsersList. Credentials and their security questions are
 * converted into user-model types only when the request includes them. The public entry point
 * calls the private credentials converter, and neither method keeps any state.
 */
package com.renvazo.user.orchestration.transformation;

import com.renvazo.user.model.Credentials;
import com.renvazo.user.model.SecurityQuestions;
import com.renvazo.user.model.Users;
import com.renvazo.user.model.UsersList;
import com.renvazo.user.orchestration.model.request.CredentialsRequest;
import com.renvazo.user.orchestration.model.request.CustomerCreateRequest;
import com.renvazo.user.orchestration.model.request.SecurityQuestionsRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Service;

@Service("userTransformation")
public class UserTransformation {

    protected UserTransformation() {
    }

    public static UsersList convertToCreateUserRequest(CustomerCreateRequest customerCreateRequest) {
        UsersList usersList = new UsersList();
        Users users = new Users();
        users.setFirstName(customerCreateRequest.getFirstName());
        users.setLastName(customerCreateRequest.getLastName());
        users.setEmail(customerCreateRequest.getEmail());
        users.setPhoneNumber(customerCreateRequest.getPhoneNumber());
        users.setUserName(customerCreateRequest.getUserName());
        // Boolean.TRUE.equals tolerates a null flag. Only an explicit true marks the user as a
        // guest; null or false leaves the Users default untouched.
        if (Boolean.TRUE.equals(customerCreateRequest.getIsGuestCustomer())) {
            users.setGuest(true);
        }
        users.setDateOfBirth(customerCreateRequest.getDateOfBirth());
        users.setGender(customerCreateRequest.getGender());
        users.setPhoto(customerCreateRequest.getPhoto());
        users.setCustomProperties(customerCreateRequest.getCustomProperties());
        if (customerCreateRequest.getCredentials() != null) {
            users.setCredentials(convertToUserCredentials(customerCreateRequest.getCredentials()));
        }
        // Collections.singletonList gives an unmodifiable list of exactly one user, so callers
        // cannot add to it later.
        usersList.setUsers(Collections.singletonList(users));
        return usersList;
    }

    /**
     * The password is always copied, even when it is null.
     */
    private static Credentials convertToUserCredentials(CredentialsRequest credentialsRequest) {
        Credentials credentials = new Credentials();
        credentials.setPassword(credentialsRequest.getPassword());
        // A null or empty question list leaves securityQuestions unset rather than setting an
        // empty list.
        if (credentialsRequest.getSecurityQuestions() != null && !credentialsRequest.getSecurityQuestions().isEmpty()) {
            List<SecurityQuestions> securityQuestions = new ArrayList<>();
            // Produces one SecurityQuestions per request entry, in the same order. A null element
            // in the list throws a NullPointerException.
            for (SecurityQuestionsRequest securityQuestionsRequest : credentialsRequest.getSecurityQuestions()) {
                SecurityQuestions securityQuestion = new SecurityQuestions();
                securityQuestion.setQuestion(securityQuestionsRequest.getQuestion());
                securityQuestion.setAnswer(securityQuestionsRequest.getAnswer());
                securityQuestions.add(securityQuestion);
            }
            credentials.setSecurityQuestions(securityQuestions);
        }
        return credentials;
    }

}
