package ru.jallezo.mdf.impl;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Instances come from IRichtextToPlainTextConverterFactory. The declared exceptions let XML parser
 * setup, SAX parsing and I/O failures reach the caller unchanged.
 */
public interface IMDFRichTextToPlainTextConverter
{
	/**
	 * Converts the given {@link MDFRichText} to a plain text string and writes the placeholders for the given {@link MDFObject}.
	 * 
	 * @param richText
	 *            rich text the string is created from
	 * @param placeholderContext
	 *            context the placeholders are replaced with
	 * @return plain text
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 */
	String convertAndUpdatePlaceholder(MDFRichText richText, MDFObject placeholderContext) throws ParserConfigurationException, SAXException, IOException;
}
