/*
 * Holds a file linked to a contract, with its type, name and raw bytes, for JSON exchange with
 * nulls left out and unknown keys skipped.
 */
package com.renvazo.account.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

/**
 * Document attached to a contract.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Documents implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private long contractId;
	private String type;
	private String name;
	/**
	 * Jackson writes a byte array as a Base64 string and reads it back the same way. Getter and
	 * setter share the array reference rather than copying it.
	 */
	private byte[] content;

	public long getId() { return id; }
	public long getContractId() { return contractId; }
	public String getType() { return type; }
	public String getName() { return name; }
	public byte[] getContent() { return content; }

	public void setId(final long id) { this.id = id; }
	public void setContractId(final long contractId) { this.contractId = contractId; }
	public void setType(final String type) { this.type = type; }
	public void setName(final String name) { this.name = name; }
	public void setContent(final byte[] content) { this.content = content; }
}
