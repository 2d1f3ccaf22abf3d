package com.vector.annotations.publishedapi;

/**
 * The domains of the published API.
 */
public enum DomainType {
	/**
	 * PublishedApiDomain stores this constant by name in class files, so renaming it breaks
	 * compiled annotations.
	 */
	AUTOMATION_IF
}
