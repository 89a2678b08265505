/*
 * Stand-in for the IBM i host, which cannot be had here. It runs the three programs that the
 * actions call (viewSpooledFiles, displaySpooledFile, refresh) in-process against a spool
 * directory: one sub-directory per user profile, one text file per spooled file, named as the
 * spooled file. The directory is the system property spool.dir, by default stubs/spool.
 */
package host;

import com.ibm.connector2.iseries.pgmcall.ProgramCallRecord;
import com.ibm.iseries.webint.WebIntProgramCall;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The host job of one session: runs its programs and remembers which user profile each table of
 * spooled files was filled for.
 */
public class SpoolHost
{
    /**
     * Runs the named program with the record, on the tables of the given program call.
     */
    public void run(String program, ProgramCallRecord record, WebIntProgramCall tables) throws IOException
    {
        if (program.equals("viewSpooledFiles"))
        {
            String userID = (String)record.getValue("viewSpooledFiles.userID");
            String table = (String)record.getValue("viewSpooledFiles.tableName");
            fProfiles.put(table, userID == null ? "" : userID.toUpperCase());
            tables.setRows(table, listSpooledFiles((String)fProfiles.get(table)));
        }
        else if (program.equals("refresh"))
        {
            String table = (String)record.getValue("refresh.spooledFiles");
            tables.setRows(table, listSpooledFiles((String)fProfiles.get(table)));
        }
        else if (program.equals("displaySpooledFile"))
        {
            displaySpooledFile(record, tables);
        }
        else
        {
            throw new IOException("Program " + program + " not found.");
        }
    }

    /**
     * Loads the spooled file of the selected row into the spool data table, or answers NOSEL
     * when no row is selected or its spooled file has been removed since the list was filled.
     */
    private void displaySpooledFile(ProgramCallRecord record, WebIntProgramCall tables) throws IOException
    {
        String table = (String)record.getValue("displaySpooledFile.spooledFilesTable");
        Vector rows = tables.getRows(table);
        int row = tables.getSelectedRow(table);
        if (row < 0 || row >= rows.size())
        {
            answerNoSelection(record, "Select a spooled file to display.");
            return;
        }
        String name = (String)rows.get(row);
        File file = new File(new File(spoolDirectory(), (String)fProfiles.get(table)), name);
        if (!file.isFile())
        {
            answerNoSelection(record, "Spooled file " + name + " is no longer there.");
            return;
        }
        tables.setRows((String)record.getValue("displaySpooledFile.spoolDataTable"),
            new Vector(Files.readAllLines(file.toPath())));
        record.setValue("displaySpooledFile.forward", "OK");
        record.setValue("displaySpooledFile.spoolFileName", name);
        record.setValue("displaySpooledFile.msg", "");
    }

    /**
     * Answers NOSEL with the message: there is no spooled file to display.
     */
    private void answerNoSelection(ProgramCallRecord record, String message)
    {
        record.setValue("displaySpooledFile.forward", "NOSEL");
        record.setValue("displaySpooledFile.msg", message);
    }

    /**
     * Returns the names of the spooled files of the user profile, sorted; none for an unknown
     * or empty profile.
     */
    private Vector listSpooledFiles(String profile)
    {
        Vector names = new Vector();
        File[] files = null;
        if (profile != null && profile.length() > 0)
        {
            files = new File(spoolDirectory(), profile).listFiles();
        }
        if (files != null)
        {
            Arrays.sort(files);
            for (int i = 0; i < files.length; i++)
            {
                if (files[i].isFile())
                {
                    names.add(files[i].getName());
                }
            }
        }
        return names;
    }

    /**
     * Returns the spool directory, from the system property spool.dir.
     */
    private File spoolDirectory()
    {
        return new File(System.getProperty("spool.dir", "stubs/spool"));
    }

    /**
     * The user profile that each table of spooled files was last filled for, by table name.
     */
    private Hashtable fProfiles = new Hashtable();
}
