package ru.jallezo.mdf.impl;

/**
 * Marks a richtext object as empty richtext.
 */
public interface IEmptyMDFRichText
{

}
