/*
 * Stand-in for the outside class com.ibm.connector2.iseries.pgmcall.ProgramCallRecord, which no
 * registry serves: a record of named values that a program call reads its input from and writes
 * its output to.
 */
package com.ibm.connector2.iseries.pgmcall;

import java.util.Hashtable;

/**
 * A record of named values, keyed "program.field".
 */
public class ProgramCallRecord
{
    /**
     * Stores the value under the name; a null value removes the name.
     */
    public void setValue(String name, Object value)
    {
        if (value != null)
        {
            fValues.put(name, value);
        }
        else
        {
            fValues.remove(name);
        }
    }

    /**
     * Returns the value stored under the name, or null.
     */
    public Object getValue(String name)
    {
        return fValues.get(name);
    }

    /**
     * The record's values by name.
     */
    private Hashtable fValues = new Hashtable();
}
