package com.solrolor.www.lib.model;

import com.solrolor.www.lib.event.CancelableEvent;

/**
 * Event carrying one boolean flag, which is passed to CancelableEvent and also kept for
 * isEnabled().
 */
public class FlagHolder extends CancelableEvent {
	
	private boolean enabled = false;
	
	public FlagHolder(boolean enabled){
		super(enabled);
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}
	
}
