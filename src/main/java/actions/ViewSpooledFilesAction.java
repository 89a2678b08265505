package actions;

import beans.ProgramRecord_viewSpooledFiles;

import com.ibm.iseries.webint.ISeriesActionFormInterface;
import com.ibm.iseries.webint.WebIntProgramCall;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Lists the spooled files of the user profile typed on the start page.
 */
public class ViewSpooledFilesAction extends SessionAction
{
    /**
     * Runs the program viewSpooledFiles for the form's user ID into table spooledFiles, and
     * shows that table on the list page.
     *
     * @param mapping The mapping used to select this instance
     * @param form The ViewSpooledFilesInputForm of the request
     * @param request The servlet request we are processing
     * @param response The servlet response we are creating
     * @return The forward to the list page
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        ISeriesActionFormInterface input = prepare(form, request);
        ProgramRecord_viewSpooledFiles record = new ProgramRecord_viewSpooledFiles();
        record.setUserID(input.getValue("userID"));
        record.setTableName("spooledFiles");
        WebIntProgramCall pgmcall = input.getProgramCallCommand();
        pgmcall.run("viewSpooledFiles", record);
        showSpooledFiles(pgmcall, request);
        return mapping.findForward("success");
    }
}
