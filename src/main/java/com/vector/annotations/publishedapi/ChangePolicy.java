package com.vector.annotations.publishedapi;

/**
 * How a type of the published API may change in later versions.
 */
public enum ChangePolicy {
	/**
	 * PublishedApi stores its constant by name in class files, so renaming a constant breaks
	 * annotations that are already compiled.
	 */
	ADDITIONS_ALLOWED, CHANGES_FORBIDDEN, CLASS_DEPENDENCY
}
