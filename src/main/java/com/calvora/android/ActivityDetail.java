/*
 * Plain holder for one parsed activity. The setters store the references they receive, so the int
 * array passed to setLists is shared with the caller, not copied. getXmlData fills every field.
 */
package com.calvora.android;

public class ActivityDetail {
	private String detail;
	private String startTime;
	private String endTime;
	/**
	 * When set by getXmlData, this holds two entries: the gem reward tagged with a leading 1, then
	 * the coin reward tagged with a leading 2.
	 */
	private int[] lists;
	/**
	 * 获得详情
	 * @return
	 */
	public String getDetail() {
		return detail;
	}
	/**
	 * 获得活动结束时间
	 * @return
	 */
	public String getEndTime() {
		return endTime;
	}
	/**
	 * 获得活动奖励数组
	 * @return
	 */
	public int[] getLists() {
		return lists;
	}
	/**
	 * 获得活动开始时间
	 * @return
	 */
	public String getStartTime() {
		return startTime;
	}
	/**
	 * 设置详情
	 * @param detail
	 */
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setLists(int[] lists) {
		this.lists = lists;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}


	
}
