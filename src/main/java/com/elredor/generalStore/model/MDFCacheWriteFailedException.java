package com.elredor.generalStore.model;

/**
 * Exception that is thrown when it was not possible to write a cache.
 */
public class MDFCacheWriteFailedException extends Exception {

	/** 
	 * The enum type that defines the reasons why cache could not be written. 
	 */
	public enum Reason {
		UNKNOWN,
		DISK_SPACE
	}
	
	/**
	 * A checked exception outside the MDFException hierarchy, so catch blocks for MDFException do
	 * not catch it.
	 */
	private static final long serialVersionUID = -2615784882333507823L;
	private final Reason _reason;
	/**
	 * Not final, unlike _reason, but assigned only in the constructor.
	 */
	private String _domainName;
	
	/**
	 * Instantiates a new cache write failed exception.
	 *
	 * @param reason the reason why the cache could not be written
	 * @param domainName the domain name to identify for which domain the cache could not be written
	 * @param cause the cause
	 */
	public MDFCacheWriteFailedException(Reason reason, String domainName, Throwable cause) {
		// Only the cause reaches the superclass, so getMessage is the cause's toString, or null
		// when cause is null.
		super(cause);
		_reason = reason;				
		_domainName = domainName;
	}
	
	/**
	 * Get the reason for the cache problem.
	 * @return the reason
	 */
	public Reason getReason() {
		return _reason;
	}	
		
	/**
	 * Gets the domain.
	 *
	 * @return the domain name
	 */
	public String getDomainName() {
		return _domainName;
	}	
	
}
