/*
 * Serializable JSON model for a feed job schedule: its IDs, name and description, status, timing,
 * job parameters, run state and audit stamps. It has no logic, every field is a plain getter and
 * setter pair, and all times are kept as unparsed strings. Jackson omits null fields when writing
 * and ignores unknown properties when reading.
 */
package com.renvazo.feed.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleDTO implements Serializable {

    /**
     * Fixed serialization version for Java serialization of this class.
     */
    private static final long     serialVersionUID = 1L;
    private String                scheduleId;
    private String                feedId;
    private String                collectionId;
    private String                name;
    private String                jobId;
    private String                description;
    /**
     * Uses this class's own StatusEnum, a separate type from ScheduleRequest.StatusEnum although
     * both list the same three constants, so copying between them needs a conversion such as by
     * name.
     */
    private StatusEnum            status;
    /**
     * Start, end, last run and audit times are strings; nothing here parses them or checks their
     * order, so a start after the end is accepted.
     */
    private String                startTime;
    private List<JobParamDTO>     params;
    private String                endTime;
    /**
     * Boxed Integer, so it can be null and is then left out of the JSON.
     */
    private Integer               repeatInterval;
    private Integer               maxRunTime;
    private String                lastRunTime;
    /**
     * Set independently of status; nothing in this class keeps the two consistent.
     */
    private StateEnum             state;
    private String                createdOn;
    /**
     * Creator and updater IDs are Long, unlike the String schedule, feed and collection IDs.
     */
    private Long                  createdBy;
    private String                updatedOn;
    private Long                  updatedBy;

    public String getCollectionId() {
        return this.collectionId;
    }

    public Long getCreatedBy() {
        return this.createdBy;
    }

    public String getCreatedOn() {
        return this.createdOn;
    }

    public String getDescription() {
        return this.description;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getFeedId() {
        return this.feedId;
    }

    public String getJobId() {
        return this.jobId;
    }

    public String getLastRunTime() {
        return this.lastRunTime;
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

    public StateEnum getState() {
        return this.state;
    }

    public StatusEnum getStatus() {
        return this.status;
    }

    public Long getUpdatedBy() {
        return this.updatedBy;
    }

    public String getUpdatedOn() {
        return this.updatedOn;
    }

    public void setCollectionId(final String pCollectionId) {
        this.collectionId = pCollectionId;
    }

    public void setCreatedBy(final Long pCreatedBy) {
        this.createdBy = pCreatedBy;
    }

    public void setCreatedOn(final String pCreatedOn) {
        this.createdOn = pCreatedOn;
    }

    public void setDescription(final String pDescription) {
        this.description = pDescription;
    }

    public void setEndTime(final String pEndTime) {
        this.endTime = pEndTime;
    }

    public void setFeedId(final String pFeedId) {
        this.feedId = pFeedId;
    }

    public void setJobId(final String pJobId) {
        this.jobId = pJobId;
    }

    public void setLastRunTime(final String pLastRunTime) {
        this.lastRunTime = pLastRunTime;
    }

    public void setMaxRunTime(final Integer pMaxRunTime) {
        this.maxRunTime = pMaxRunTime;
    }

    public void setName(final String pName) {
        this.name = pName;
    }

    /**
     * Stores the caller's list itself, so later changes to it are visible through getParams.
     */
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

    public void setState(final StateEnum pState) {
        this.state = pState;
    }

    public void setStatus(final StatusEnum pStatus) {
        this.status = pStatus;
    }

    public void setUpdatedBy(final Long pUpdatedBy) {
        this.updatedBy = pUpdatedBy;
    }

    public void setUpdatedOn(final String pUpdatedOn) {
        this.updatedOn = pUpdatedOn;
    }

    /**
     * Jackson writes and reads these constants by name by default, so renaming one changes the
     * JSON and stops older values from being read.
     */
    public enum StateEnum {
        COMPLETED,
        RUNNING,
        WAITING,
        KILLED
    }

    /**
     * Matches ScheduleRequest.StatusEnum constant for constant; adding a value to only one would
     * make a name-based conversion fail for it.
     */
    public enum StatusEnum {
        INACTIVE,
        ONDEMAND,
        SCHEDULED
    }

}
