package ru.jallezo.mdf.impl;

/**
 * Class to provide factory to create plain text from rich text.<br>
 */
public interface IRichtextToPlainTextConverterFactory
{
	/**
	 * Creates an RichTextToPlainTextConverter.
	 *
	 * @return Converter from rich text to plain text.
	 */
	public abstract IMDFRichTextToPlainTextConverter getRichTextToPlainTextConverter();
}
