/*
 * Carries only a user identifier as a serializable bean mapped by Jackson; unknown JSON properties
 * are ignored on input and a null userid is left out of output.
 */
package com.renvazo.oms.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserPatch implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private String            userid;
    
    public String getUserid()
    {
        return userid;
    }
    
    public void setUserid(final String userid)
    {
        this.userid = userid;
    }
}
