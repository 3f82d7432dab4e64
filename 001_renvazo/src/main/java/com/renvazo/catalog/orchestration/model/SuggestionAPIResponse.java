/*
 * Serializable JSON model holding a search term plus two lists of alternative terms, with only
 * getters and setters and no logic; Jackson leaves out any null field when writing it and skips
 * unknown properties when reading it.
 */
package com.renvazo.catalog.orchestration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(description = "This model is the SuggestionAPIResponse model, which holds the search term, did you mean, and the suggestion details.")
public class SuggestionAPIResponse implements Serializable {
	
	/**
	 * Fixed serialization version; changing it makes earlier Java-serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null rather than empty when never set, so it is then absent from the JSON output.
	 */
	@ApiModelProperty(value = "Indicates a response parameter for the Find All Indices call. If a user gives an incorrect search term in the request, the correct term will be responded in this param.", example = "Addias")
	private List<String> didYouMean;
	/**
	 * Stored and returned exactly as the setter receives it, with no trimming or normalization
	 * here.
	 */
	@ApiModelProperty(value = "Holds the value to be searched in SOLR. If a searchTerm is given in the request, it will be added into the filter parameter to match the SOLR data. If the searchTerm is not given correctly in the request (for example, Addias instead of Adidas), spellcheck will be done to match the correct word. If there is a matched word in SOLR, the correct word Adidas will be added automatically to the filter to match the SOLR data.", example = "Addias instead of Adidas")
	private String searchTerm;
	/**
	 * The setter keeps the caller's list reference, so later changes to that list show through the
	 * getter.
	 */
	@ApiModelProperty(value = "Indicates a response parameter which holds suggestions. If a user gives incorrect spelling in the search term request, the correct suggestions will be responded.", example = "Addias")
	private List<String> suggestion;
	
	public List<String> getDidYouMean() {
		return didYouMean;
	}

	public String getSearchTerm() {
		return searchTerm;
	}

	public List<String> getSuggestion() {
		return suggestion;
	}

	public void setDidYouMean(List<String> didYouMean) {
		this.didYouMean = didYouMean;
	}

	public void setSearchTerm(String searchTerm) {
		this.searchTerm = searchTerm;
	}

	public void setSuggestion(List<String> suggestion) {
		this.suggestion = suggestion;
	}

}
