package ru.jallezo.mdf.impl;

import ru.jallezo.mdf.ext.MDFObject;

import vi.status.nodsl.base.IResultStatus;

/**
 * Declares no checked exceptions; problems are reported through the returned status instead.
 */
public interface IOOoRichtextPlaceholderChecker
{

	/**
	 * Check that the placeholders of given {@link MDFRichText} can be replaced.
	 * @param richtext
	 * 		rich text containing placeholders to be checked
	 * @param context
	 * 		the context to replace the placeholders
	 * @return
	 * 		the result status
	 */
	public IResultStatus<String> checkRichtextPlaceholder(MDFRichText richtext, MDFObject context);
}
