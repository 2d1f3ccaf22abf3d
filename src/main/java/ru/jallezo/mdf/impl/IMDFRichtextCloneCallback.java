package ru.jallezo.mdf.impl;

import java.util.Locale;

import ru.jallezo.mdf.ext.MDFObject;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Callback handling of richtexts during clones.
 */
@ReferencedByCodeGenerator(since = "9.5.3")
public interface IMDFRichtextCloneCallback
{
	/**
	 * clones the given rich text to rich text of the destination context for the given mdf object context and the given locale
	 * @param object
	 * 			mdf object context
	 * @param info
	 * 			the attribute which represents the richtext
	 * @param source
	 * 			rich text to be cloned
	 * @param locale
	 * 			the locale of destination context
	 * 
	 * @return
	 * 		cloned MDFRichtext
	 */
	@ReferencedByCodeGenerator(since = "9.5.3")
	MDFRichText cloneRichtext(MDFObject object, MDFAttributeInfo info, MDFRichText source, Locale locale);
}
