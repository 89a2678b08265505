package actions;

import beans.ProgramRecord_refresh;

import com.ibm.iseries.webint.WebIntProgramCall;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Reloads the list of spooled files for the user profile it was last filled for.
 */
public class RefreshAction extends SessionAction
{
    /**
     * Runs the program refresh on table spooledFiles and shows that table on the list page.
     *
     * @param mapping The mapping used to select this instance
     * @param form The RefreshInputForm of the request
     * @param request The servlet request we are processing
     * @param response The servlet response we are creating
     * @return The forward to the list page
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        WebIntProgramCall pgmcall = prepare(form, request).getProgramCallCommand();
        ProgramRecord_refresh record = new ProgramRecord_refresh();
        record.setSpooledFiles("spooledFiles");
        pgmcall.run("refresh", record);
        showSpooledFiles(pgmcall, request);
        return mapping.findForward("success");
    }
}
