package com.renvazo.catalog.orchestration.model;

/**
 * Two milestone kinds, read from JSON only by the exact names NAV or CATEGORY.
 */
public enum MilestoneType {

	NAV, CATEGORY;

}
