/*
 * Plain holder for one push message's six string fields. MyFirebaseMessagingService fills it from
 * the data map and NotificationUtils reads it; it checks nothing, so any field may be null.
 */
package com.fentavan.howtodate_tebesa.amharic.FireBase.vo;

/**
 * One push message as NotificationUtils reads it.
 */
public class NotificationVO {
	private String title;
	private String message;
	private String iconUrl;
	private String action;
	private String actionDestination;
	/**
	 * Comes from the "action_act_url" key and reaches DailogeNotice as an extra, whose button
	 * opens it with a view intent.
	 */
	private String actionActUrl;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getActionDestination() {
		return actionDestination;
	}

	public void setActionDestination(String actionDestination) {
		this.actionDestination = actionDestination;
	}

	public String getActionActUrl() {
		return actionActUrl;
	}

	public void setActionActUrl(String actionActUrl) {
		this.actionActUrl = actionActUrl;
	}
}
