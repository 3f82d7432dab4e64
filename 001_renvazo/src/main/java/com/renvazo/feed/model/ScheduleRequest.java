/*
 * Serializable JSON input model carrying the user-supplied part of a schedule: the same name,
 * timing, status and parameter fields as ScheduleDTO, without feed, job, collection, run state or
 * audit fields.
 */
package com.renvazo.feed.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    @NotNull
    private String            scheduleId;
    @NotNull
    private String            name;
    @NotNull
    private String            description;
    @NotNull
    private StatusEnum        status;
    @NotNull
    private String            startTime;
    @NotNull
    private String            endTime;
    /**
     * Not annotated, so params may be null or omitted, and under NON_NULL it is then left out of
     * any JSON written from this object.
     */
    private List<JobParamDTO> params;
    @NotNull
    private Integer           repeatInterval;
    /**
     * Optional like params; repeatInterval is the only required numeric field.
     */
    private Integer           maxRunTime;

    public String getDescription() {
        return this.description;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public Integer getMaxRunTime() {
        return this.maxRunTime;
    }

    public String getName() {
        return this.name;
    }

    public List<JobParamDTO> getParams() {
        return this.params;
    }

    public Integer getRepeatInterval() {
        return this.repeatInterval;
    }

    public String getScheduleId() {
        return this.scheduleId;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public StatusEnum getStatus() {
        return this.status;
    }

    public void setDescription(final String pDescription) {
        this.description = pDescription;
    }

    public void setEndTime(final String pEndTime) {
        this.endTime = pEndTime;
    }

    public void setMaxRunTime(final Integer pMaxRunTime) {
        this.maxRunTime = pMaxRunTime;
    }

    public void setName(final String pName) {
        this.name = pName;
    }

    public void setParams(final List<JobParamDTO> pParams) {
        this.params = pParams;
    }

    public void setRepeatInterval(final Integer pRepeatInterval) {
        this.repeatInterval = pRepeatInterval;
    }

    public void setScheduleId(final String pScheduleId) {
        this.scheduleId = pScheduleId;
    }

    public void setStartTime(final String pStartTime) {
        this.startTime = pStartTime;
    }

    public void setStatus(final StatusEnum pStatus) {
        this.status = pStatus;
    }

    /**
     * Its own type, not ScheduleDTO.StatusEnum, though the constants match; Jackson reads them by
     * exact name, so an unknown status string fails deserialization by default instead of becoming
     * null.
     */
    public enum StatusEnum {
        INACTIVE,
        ONDEMAND,
        SCHEDULED
    }

}
