package actions;

import beans.ProgramRecord_displaySpooledFile;

import com.ibm.iseries.webint.WebIntProgramCall;

import forms.DisplaySpooledFileOutputForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Displays the spooled file picked on the list page.
 */
public class DisplaySpooledFileAction extends SessionAction
{
    /**
     * Marks the picked row selected in table spooledFiles, runs the program displaySpooledFile
     * and follows the forward it returns: OK shows the lines of table spoolData on the display
     * page, NOSEL shows the list page again with the program's message.
     *
     * @param mapping The mapping used to select this instance
     * @param form The DisplaySpooledFileInputForm of the request
     * @param request The servlet request we are processing
     * @param response The servlet response we are creating
     * @return The forward named by the program
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        WebIntProgramCall pgmcall = prepare(form, request).getProgramCallCommand();
        String row = request.getParameter("spooledFiles");
        pgmcall.setSelectedRow("spooledFiles", row == null ? -1 : Integer.parseInt(row));
        ProgramRecord_displaySpooledFile record = new ProgramRecord_displaySpooledFile();
        record.setSpooledFilesTable("spooledFiles");
        record.setSpoolDataTable("spoolData");
        pgmcall.run("displaySpooledFile", record);
        if (record.getForward().equals("OK"))
        {
            show(new DisplaySpooledFileOutputForm(), "DisplaySpooledFileOutputForm", "spoolData", pgmcall, request)
                .setValue("spoolFileName", record.getSpoolFileName());
        }
        else
        {
            showSpooledFiles(pgmcall, request).setMessage("spooledFiles", record.getMsg());
        }
        return mapping.findForward(record.getForward());
    }
}
