/*
 * Stand-in for the outside class com.ibm.iseries.webint.WebIntProgramCall, which no registry
 * serves. It runs a named program with a record and keeps the session's named tables
 * (subfiles); the programs themselves run in the IBM i host stand-in, host.SpoolHost.
 */
package com.ibm.iseries.webint;

import com.ibm.as400.access.AS400;
import com.ibm.connector2.iseries.pgmcall.ProgramCallRecord;

import host.SpoolHost;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Calls programs on an AS400 system for one session and holds the tables they fill and read.
 */
public class WebIntProgramCall
{
    /**
     * Creates the program call for a session on the given system. The stand-in runs the programs
     * in-process, in a host job of the session's own, so the system is not contacted.
     */
    public WebIntProgramCall(AS400 system)
    {
        fHost = new SpoolHost();
    }

    /**
     * Runs the named program with the record, which carries its input and receives its output.
     */
    public void run(String program, ProgramCallRecord record) throws IOException
    {
        fHost.run(program, record, this);
    }

    /**
     * Returns the rows of the named table; a table never filled has none.
     */
    public Vector getRows(String table)
    {
        Vector rows = (Vector)fRows.get(table);
        if (rows == null)
        {
            rows = new Vector();
        }
        return rows;
    }

    /**
     * Replaces the rows of the named table.
     */
    public void setRows(String table, Vector rows)
    {
        fRows.put(table, rows);
    }

    /**
     * Marks the row with the given number selected in the named table; -1 selects none.
     */
    public void setSelectedRow(String table, int row)
    {
        fSelected.put(table, Integer.valueOf(row));
    }

    /**
     * Returns the number of the selected row of the named table, or -1 when none is selected.
     */
    public int getSelectedRow(String table)
    {
        Integer row = (Integer)fSelected.get(table);
        return row == null ? -1 : row.intValue();
    }

    /**
     * The host job of this session, which runs the programs.
     */
    private SpoolHost fHost;

    /**
     * The rows of each table by name.
     */
    private Hashtable fRows = new Hashtable();

    /**
     * The selected row number of each table by name.
     */
    private Hashtable fSelected = new Hashtable();
}
