/*
 * Stand-in for the outside interface com.ibm.iseries.webint.ISeriesActionFormInterface, which
 * no registry serves. It declares only the members that the actions call through it.
 */
package com.ibm.iseries.webint;

import com.ibm.as400.access.AS400;

/**
 * A form bean whose page values, pending message, program call and AS400 object an action uses.
 */
public interface ISeriesActionFormInterface
{
    /**
     * Returns the first value stored under the key, or null.
     */
    public String getValue(String key);

    /**
     * Stores one value under the key; null removes the key.
     */
    public void setValue(String key, String value);

    /**
     * Stores any object under the key, such as the rows of a table; null removes the key.
     */
    public void setObjectValue(Object key, Object value);

    /**
     * Keeps a message for the named field until the page reads it.
     */
    public void setMessage(String fieldName, String message);

    /**
     * Returns the program call that the form's action runs its programs with.
     */
    public WebIntProgramCall getProgramCallCommand();

    /**
     * Sets the program call that the form's action runs its programs with.
     */
    public void setProgramCallCommand(WebIntProgramCall value);

    /**
     * Returns the AS400 system object of the session.
     */
    public AS400 getAS400Object();

    /**
     * Sets the AS400 system object of the session.
     */
    public void setAS400Object(AS400 value);
}
