/*
 * Holds a search term with two string lists, didYouMean and suggestion, for JSON. It has the same
 * fields as SuggestionResponse without the category list. Null lists are omitted, and unknown
 * input keys such as a category field are ignored rather than causing a failure.
 */
package com.renvazo.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.util.List;

@JsonInclude(Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SuggestionAPIResponse implements Serializable{
		
		private static final long serialVersionUID = 1L;
		private List<String> didYouMean;
		private String searchTerm; 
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
