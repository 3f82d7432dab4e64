package com.renvazo.user.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

/**
 * NON_NULL drops null fields from the JSON output. ignoreUnknown lets extra incoming properties
 * pass without failing deserialization.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class Credentials implements Serializable {
	
	/**
	 * A fixed UID keeps older serialized instances readable after compatible field changes.
	 * Changing it breaks deserializing them.
	 */
	private static final long serialVersionUID = 1L;
	
	private Long id;
	private String password;
	/**
	 * A single String, not a list, despite the plural name.
	 */
	private String oldPasswords;
	/**
	 * A null list is omitted from the output, while an empty list is written as [].
	 */
	private List<SecurityQuestions> securityQuestions;
	
	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}
	/**
	 * @return the oldPasswords
	 */
	public String getOldPasswords() {
		return oldPasswords;
	}
	/**
	 * @return the securityQuestions
	 */
	public List<SecurityQuestions> getSecurityQuestions() {
		return securityQuestions;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	/**
	 * @param oldPasswords the oldPasswords to set
	 */

	public void setOldPasswords(String oldPasswords) {
		this.oldPasswords = oldPasswords;
	}
	/**
	 * @param securityQuestions the securityQuestions to set
	 */
	public void setSecurityQuestions(List<SecurityQuestions> securityQuestions) {
		this.securityQuestions = securityQuestions;
	}

}
