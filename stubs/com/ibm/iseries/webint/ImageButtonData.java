/*
 * Stand-in for the outside class com.ibm.iseries.webint.ImageButtonData, which no registry
 * serves. The forms only create it, so it is an empty value class.
 */
package com.ibm.iseries.webint;

/**
 * The value of an image button on a page; the forms create it as an empty default.
 */
public class ImageButtonData
{
}
