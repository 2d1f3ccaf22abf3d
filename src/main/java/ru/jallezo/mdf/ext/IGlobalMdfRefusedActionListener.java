package ru.jallezo.mdf.ext;

/**
 * Adds no methods. Its type alone marks a refused-action listener as global.
 */
public interface IGlobalMdfRefusedActionListener extends IMDFRefusedActionListener {
	// Marker interface only.

}
