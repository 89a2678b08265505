<%@ page contentType="text/html; charset=UTF-8" import="java.util.Vector, org.apache.struts.util.ResponseUtils" %>
<jsp:useBean id="ViewSpooledFilesOutputForm" class="forms.ViewSpooledFilesOutputForm" scope="request"/>
<%
    Vector rows = (Vector)ViewSpooledFilesOutputForm.getValuesTable().get("spooledFiles");
    String message = ViewSpooledFilesOutputForm.getMessage("spooledFiles");
%>
<!DOCTYPE html>
<html>
<head><title>Spooled files</title></head>
<body>
<h1>Spooled files</h1>
<% if (message != null) { %><p class="message"><%= ResponseUtils.filter(message) %></p><% } %>
<form method="post" action="displaySpooledFile.do">
<% if (rows == null || rows.isEmpty()) { %>
  <p>There are no spooled files.</p>
<% } else { %>
  <table>
<%     for (int i = 0; i < rows.size(); i++) { %>
    <tr><td><input type="radio" name="spooledFiles" value="<%= i %>"></td><td><%= ResponseUtils.filter((String)rows.get(i)) %></td></tr>
<%     } %>
  </table>
<% } %>
  <input type="submit" name="button_display" value="Display">
  <input type="submit" name="refresh_button" value="Refresh" formaction="refresh.do">
  <input type="submit" name="buttonSignout" value="Sign out" formaction="signout.do">
</form>
</body>
</html>
