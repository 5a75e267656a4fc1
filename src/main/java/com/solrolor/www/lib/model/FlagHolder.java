package com.solrolor.www.lib.model;

/**
 * Holds one boolean. There is no setter, so the value is fixed at construction.
 */
public class FlagHolder {
	
	private boolean enabled = false;
	
	public FlagHolder(boolean enabled){
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}
	
}
