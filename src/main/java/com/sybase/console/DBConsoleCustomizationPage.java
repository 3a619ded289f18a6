/*
 * Builds and runs a Swing options page for a database console: initialize queries the open server
 * connection for its date and time formats and several server properties, loads them into check
 * boxes, a text field and a quitting-time editor, and then enables the page only when the
 * connection is open and the parent reports DBA authority. The quitting-time editor splits one
 * moment across a date label, a calendar button that opens a date chooser, and a time-only
 * spinner. Spinner changes are merged back into the label's date, and getQuittingTime formats that
 * date with a pattern converted from the server's formats. A log-file group ties a check box to a
 * file-name field and a browse button that opens a file chooser. Both setEnabled and
 * itemStateChanged derive the dependent controls' state from the check boxes, so initialize must
 * set the selections before its final setEnabled call.
 */
package com.sybase.console;

import com.sybase.customization.CustomizationPage;
import com.sybase.datechooser.DateChangeEvent;
import com.sybase.datechooser.DateChangeListener;
import com.sybase.datechooser.SybDateChooser;
import com.sybase.util.SybButton;
import com.sybase.util.SybCheckBox;
import com.sybase.util.SybFileChooser;
import com.sybase.util.SybFileFilter;
import com.sybase.util.SybLabel;
import com.sybase.util.SybOptionPane;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Acts as the customization page and also as the listener for its own browse button, check boxes
 * and time spinner, so each handler dispatches on the event source.
 */
class DBConsoleCustomizationPage extends JPanel
    implements ActionListener, ItemListener, ChangeListener, CustomizationPage {
    
    /**
     * The initializers for _logMessages, _fileName and _browseButton run before this body, which
     * is why those fields can be added to _logFilePanel before they are configured below.
     */
    DBConsoleCustomizationPage(DBConsoleFrame parent) {
        _parent = parent;

        _shutdownTime = new JTextField();

        _quittingTimeDate = new DateLabel();
        _calendarButton = new CalendarButton(_quittingTimeDate);
        // A no-argument SpinnerDateModel starts at the current time with no bounds; the editor
        // below shows only the locale's medium time pattern, so the spinner edits the time of day
        // while the date lives in _quittingTimeDate.
        _quittingTimeTime = new JSpinner(new SpinnerDateModel());
        // Registered before any value is set, so the spinner values set in initialize can also run
        // stateChanged and merge that time into the date label.
        _quittingTimeTime.addChangeListener(this);
        SimpleDateFormat format;
        // The cast assumes the returned DateFormat is a SimpleDateFormat, since only that class
        // exposes toPattern, which supplies the pattern text for the DateEditor.
        format = (SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.MEDIUM);
        _quittingTimeTime.setEditor(new JSpinner.DateEditor(_quittingTimeTime, format.toPattern()));

        _disableNewConnection =
            new SybCheckBox(
                DBConsole.getI18NMessage("configure.disableNewConnection"));
        // The accessible descriptions reuse the visible label text, as they also do for the next
        // two boxes and the shutdown field.
        _disableNewConnection.getAccessibleContext().setAccessibleDescription(
            DBConsole.getI18NMessage("configure.disableNewConnection")
        );
        _requestLevelLogging = 
            new SybCheckBox(
                DBConsole.getI18NMessage("configure.requestLevelLogging"));
        _requestLevelLogging.getAccessibleContext().setAccessibleDescription(
            DBConsole.getI18NMessage("configure.requestLevelLogging")
        );
        _rememberLastStatement =
            new SybCheckBox(
                DBConsole.getI18NMessage("configure.rememberLastStatement"));
        _rememberLastStatement.getAccessibleContext().setAccessibleDescription(
            DBConsole.getI18NMessage("configure.rememberLastStatement")
        );
        _shutdownTimeLabel =
            new SybLabel(
                DBConsole.getI18NMessage("configure.shutdownTime")); 
        // Ties the label to the text field, so the label's mnemonic and assistive tools lead to
        // the field.
        _shutdownTimeLabel.setLabelFor(_shutdownTime);
        _shutdownTime.getAccessibleContext().setAccessibleDescription(
            DBConsole.getI18NMessage("configure.shutdownTime")
        );

        _quittingTimeCheckBox =
            new SybCheckBox(
                DBConsole.getI18NMessage("configure.quittingTime"));
        // itemStateChanged uses this listener to enable the date label, calendar button and
        // spinner to match the box's selection.
        _quittingTimeCheckBox.addItemListener(this);

        // An empty-text label used as a stretchy filler in column 3 of the quitting-time row; see
        // its weights below.
        JLabel spacerLabel = new JLabel(" ");
        _quittingTimePanel = new JPanel();
        _quittingTimePanel.add(_quittingTimeCheckBox);
        _quittingTimePanel.add(_quittingTimeDate);
        _quittingTimePanel.add(_calendarButton);
        _quittingTimePanel.add(_quittingTimeTime);
        _quittingTimePanel.add(spacerLabel);

        _logFilePanel = new JPanel();
        _logFilePanel.setBorder(
            BorderFactory.createTitledBorder(
                DBConsole.getI18NMessage("logfileoptions.title")
            ));
        // Placement inside the panel comes from the GridBagLayout constraints registered later,
        // not from this add order.
        _logFilePanel.add(_logMessages);
        _logFilePanel.add(_fileName);
        _logFilePanel.add(_browseButton);

        _logMessages.setText(DBConsole.getI18NMessage("logfileoptions.logMessages"));
        _logMessages.addItemListener(this);
        _logMessages.getAccessibleContext().setAccessibleDescription(
            DBConsole.getI18NMessage("logfileoptions.logMessages")
        );

        // The field and browse button start disabled; they become enabled only while _logMessages
        // is selected.
        _fileName.setEnabled(false);
        
        _browseButton.addActionListener(this);
        _browseButton.setText(DBConsole.getI18NMessage("logfileoptions.browse"));
        _browseButton.setEnabled(false);
        
        GridBagLayout gridbaglayout = new GridBagLayout();
        // One GridBagConstraints object is reused for several components; setConstraints stores a
        // clone, so later edits to the object do not alter constraints already registered.
        _quittingTimePanel.setLayout(gridbaglayout);
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 0;
        // The check box spans all four columns of row 0, so the date, button, spinner and spacer
        // sit beneath it on row 1.
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbaglayout.setConstraints(_quittingTimeCheckBox, gridbagconstraints);

        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.weightx = 0.0;
        gridbagconstraints.weighty = 0.0;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx=0;
        gridbagconstraints.gridy =1;
        // A left inset of 25 indents the date label under the check box text; the button and
        // spinner that follow use uniform 5-pixel insets.
        gridbagconstraints.insets = new Insets(5, 25, 5, 5);
        gridbaglayout.setConstraints(_quittingTimeDate, gridbagconstraints);

        gridbagconstraints.gridx=1;
        gridbagconstraints.insets = new Insets(5, 5, 5, 5);
        gridbaglayout.setConstraints(_calendarButton, gridbagconstraints);

        gridbagconstraints.gridx=2;
        gridbagconstraints.insets = new Insets(5, 5, 5, 5);
        gridbaglayout.setConstraints(_quittingTimeTime, gridbagconstraints);

        gridbagconstraints.gridx = 3;
        // Only the spacer gets weight, so extra width and height in the quitting-time panel go to
        // column 3 and the controls stay packed at the left.
        gridbagconstraints.weightx = 1.0;
        gridbagconstraints.weighty = 1.0;
        gridbaglayout.setConstraints(spacerLabel, gridbagconstraints);


        // The log-file group gets a fresh layout and constraints: row 0 holds the check box, and
        // row 1 holds the stretching name field plus the browse button in column 1.
        gridbaglayout = new GridBagLayout();
        _logFilePanel.setLayout(gridbaglayout);
        gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 0;
        gridbaglayout.setConstraints(_logMessages, gridbagconstraints);

        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridy = 1;
        gridbagconstraints.weightx = 1.0;
        // indent the file name field by the field's own preferred height
        gridbagconstraints.insets = new Insets(0, _fileName.getPreferredSize().height, 0, 0);
        gridbaglayout.setConstraints(_fileName, gridbagconstraints);

        // The browse button keeps its preferred size but inherits gridy 1, weightx 1.0 and the
        // indented insets still held in the reused constraints.
        gridbagconstraints.fill = GridBagConstraints.NONE;
        gridbagconstraints.gridx = 1;
        gridbaglayout.setConstraints(_browseButton, gridbagconstraints);

        JLabel bottomSpacer = new JLabel(" ");

        // Components are added first and positioned by the constraints registered afterwards,
        // because GridBagLayout looks up each component's constraints when it lays them out.
        add(_disableNewConnection);
        add(_requestLevelLogging);
        add(_rememberLastStatement);
        add(_shutdownTimeLabel);
        add(_shutdownTime);
        add(_quittingTimePanel);
        add(_logFilePanel);
        add(bottomSpacer);


        GridBagLayout gridBag = new GridBagLayout();
        this.setLayout(gridBag);
        GridBagConstraints gbc = new GridBagConstraints();

        // The NORTHWEST anchor and 5-pixel insets carry over to every component below, because gbc
        // is reused.
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(5, 5, 5, 5);
        gridBag.setConstraints(_disableNewConnection, gbc);

        gbc.gridy = 1;
        gridBag.setConstraints(_requestLevelLogging, gbc);

        gbc.gridy = 2;
        gridBag.setConstraints(_rememberLastStatement, gbc);

        // The label in column 0 and the field in column 1 share row 3.
        gbc.gridy = 3;
        gridBag.setConstraints(_shutdownTimeLabel, gbc);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = 1;
        gbc.gridy = 3;
        // ipadx 50 adds 50 pixels to the width the layout gives the field, and weightx 1.0 lets it
        // take extra horizontal space.
        gbc.ipadx = 50;
        gbc.weightx = 1.0;
        gridBag.setConstraints(_shutdownTime, gbc);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = 0;
        // ipadx and weightx are reset because gbc still carries the shutdown-field values; rows 4
        // and 5 hold no component, so they take no height.
        gbc.gridy = 6;
        gbc.ipadx = 0;
        gbc.weightx = 0.0;
        gbc.gridwidth = 2;
        gridBag.setConstraints(_quittingTimePanel, gbc);

        gbc.gridx = 0;
        gbc.gridy = 7;
        gbc.gridwidth = 2;
        gridBag.setConstraints(_logFilePanel, gbc);

        // The spacer shares row 7 with the log panel and has weightx and weighty of 1.0, so that
        // row absorbs leftover vertical space and the rows above stay at the top.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 7;
        gbc.gridwidth = 2;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gridBag.setConstraints(bottomSpacer, gbc);
    }

    /**
     * Lowercases the text, then swaps letters in a fixed order. For example, "yyyy-mm-dd hh:nn:ss"
     * becomes "yyyy-MM-dd hh:nn:ss" after m to M, "yyyy-MM-dd HH:nn:ss" after h to H, and
     * "yyyy-MM-dd HH:mm:ss" after n to m. Unmapped letters such as y and s pass through unchanged.
     */
    private String sqlDateTimeFormatToJavaDateFormat(String sql)
    {
        String result = sql;

        /*
            Converts the server's DATE_FORMAT / TIME_FORMAT option strings to a
            pattern that SimpleDateFormat can accept.
            This routine is used in initializing parts of the customization page.
         */

        result = result.toLowerCase(); // put it in lower case just to make the following easier

        /*
            DateFormat Pattern                               Result
            ----------------------                           -------
            G           Era designator                       (Text)        AD
            y           Year                                 (Number)      1996
            M           Month in year                        (Text & Num)  July & 07
            d           Day in month                         (Number)      10
            h           Hour in am/pm (1~12)                 (Number)      12
            H           Hour in day (0~23)                   (Number)      0
            m           Minute in hour                       (Number)      30
            s           Second in minute                     (Number)      55
            S           Millisecond                          (Number)      978
            E           Day in week                          (Text)        Tuesday
            D           Day in year                          (Number)      189
            F           Day of week in month                 (Number)      2 (2nd Wed in July)
            w           Week in year                         (Number)      27
            W           Week in month                        (Number)      2
            a           Am/pm marker                         (Text)        PM
            k           Hour in day (1~24)                   (Number)      24
            K           Hour in am/pm (0~11)                 (Number)      0
            z           Time zone                            (Text)        PST
        */

        result = result.replace('m', 'M');      // month is M not m, for SimpleDateFormat, but minute is m (see below)
        result = result.replace('j', 'D');      // day of year is D not j
        // Each run of three or more d collapses to a single E; for example, "ddd" or "dddd"
        // becomes "E", while "dd" is left as it is.
        result = result.replaceAll("[d]{3,}+", "E");
        result = result.replace("[d](2)+", "dd");
        result = result.replace("[d](1)+", "F");
        // Because this runs after lowercasing, both h and H in the source end up as H.
        result = result.replace('h', 'H');      // hour is 0-23
        // This must run after the m-to-M swap above; in the reverse order, the minute letters
        // produced here would be turned into months.
        result = result.replace('n', 'm');      // minute is n, M is month
        result = result.replace('p', 'a');      // AM/PM marker

        return result;
    }
    
    /**
     * Runs the server queries only when the connection is open. In every case it then fills the
     * log-file controls from the parent frame and finally sets the enabled state, which depends on
     * the selections made earlier.
     */
    public void initialize() {
        boolean connectionIsOpen;

        try {
            // isClosed can throw; a failure there counts as a closed connection, so the page is
            // filled only from the parent's log settings and then disabled.
            connectionIsOpen = _parent._parent._connection != null && !_parent._parent._connection.isClosed();
        } catch(SQLException ex) {
            connectionIsOpen = false;
        }

        if(connectionIsOpen) {
            PreparedStatement statement = null;
            try {
                // get all the information we need to initialize all the widgets
                // on the form

                //  
                //  formatting the quitting time is special, since we have to format the result as 
                //  a datetime, so we need to know both DATE_FORMAT and TIME_FORMAT to format the result
                //  of the quitting time properly.
                //
                _dateTimeFormatPattern = "";
    
                // Each query is expected to return one row; the first column of that row is read,
                // and the statement is closed before the variable is reused for the next query.
                statement = 
                    _parent._parent._connection.prepareStatement(
                        "select connection_property ( 'Date_format' )");
                ResultSet rset = statement.executeQuery();
                rset.next();
                // Date_format is read first and Time_format is appended after a space, giving one
                // pattern for a full date-time; for example, "yyyy-mm-dd" and "hh:nn:ss" give
                // "yyyy-mm-dd hh:nn:ss".
                _dateTimeFormatPattern = rset.getString(1);
                statement.close();

                statement = 
                    _parent._parent._connection.prepareStatement(
                        "select connection_property ( 'Time_format' )");
            
                rset = statement.executeQuery();
                rset.next();
                _dateTimeFormatPattern += (" " + rset.getString(1));
                statement.close();

                statement = 
                    _parent._parent._connection.prepareStatement(
                        "select property( 'ConnsDisabled' )");
                rset = statement.executeQuery();
                rset.next();
                // Values are upper-cased so the comparisons below ignore case.
                String newState = rset.getString(1).toUpperCase();
                statement.close();
                // ON or YES means new connections are disabled
                _disableNewConnection.setSelected(newState.equals("ON") || newState.equals("YES"));

                statement = 
                    _parent._parent._connection.prepareStatement(
                        "select property( 'RequestLogging' )");
                rset = statement.executeQuery();
                rset.next();
                newState = rset.getString(1).toUpperCase();
                statement.close();
                //  anything other than ON or ALL is treated as OFF
                _requestLevelLogging.setSelected(newState.equals("ON") || newState.equals("ALL"));
    
                statement = 
                    _parent._parent._connection.prepareStatement(
                        "select property( 'RememberLastStatement' )");
                rset = statement.executeQuery();
                rset.next();
                newState = rset.getString(1).toUpperCase();
                statement.close();
                //  ON or YES means the last statement is remembered
                _rememberLastStatement.setSelected(newState.equals("ON") || newState.equals("YES"));
    
                statement = 
                    _parent._parent._connection.prepareStatement(
                        "select property( 'LivenessTimeout' )");
                rset = statement.executeQuery();
                rset.next();
                newState = rset.getString(1);
                // The liveness timeout text is shown exactly as the server returns it; nothing
                // here parses or checks it.
                _shutdownTime.setText(newState);
                statement.close();
    
                statement = 
                    _parent._parent._connection.prepareStatement(
                        "select property( 'QuittingTime' )");
                rset = statement.executeQuery();
                rset.next();
                newState = rset.getString(1);
    
                // "none" means no quitting time: the box is cleared, the three editors are
                // disabled and the value is blanked so the widgets get the current moment below.
                // Any other value, including an empty string, selects the box and enables the
                // editors.
                if(newState.length() > 0) {
    
                    if(newState.equals("none")) {
                        newState = "";
                        _quittingTimeCheckBox.setSelected(false);
                        _quittingTimeDate.setEnabled(false);
                        _calendarButton.setEnabled(false);
                        _quittingTimeTime.setEnabled(false);
                    } else {
                        _quittingTimeCheckBox.setSelected(true);
                        _quittingTimeDate.setEnabled(true);
                        _calendarButton.setEnabled(true);
                        _quittingTimeTime.setEnabled(true);
                    }
                } else {
                    _quittingTimeCheckBox.setSelected(true);
                    _quittingTimeDate.setEnabled(true);
                    _calendarButton.setEnabled(true);
                    _quittingTimeTime.setEnabled(true);
                }
    
                // now reformat it for the quitting time which is a date...
                _quittingTimeDateFormat = new SimpleDateFormat(sqlDateTimeFormatToJavaDateFormat(_dateTimeFormatPattern));
                // The format is built from the server's combined pattern, so parsing here and
                // formatting in getQuittingTime follow the server's order. Lenient parsing lets
                // out-of-range fields roll over instead of failing.
                _quittingTimeDateFormat.setLenient(true);
    
                // this code only ensures that the spinners have the correct initial value
                if(newState.trim().length() == 0){
                    // A blank value, including a blanked "none", seeds the label, spinner and
                    // calendar button with the current moment.
                    java.util.Date today = new java.util.Date();
                    _quittingTimeDate.setDate(today);
                    _quittingTimeTime.setValue(today);
                    _calendarButton.setDate(today);
                } else {
                    try {
                        // A value that does not parse throws a ParseException, which is caught and
                        // ignored, so the three widgets keep their previous values.
                        java.util.Date newDate = _quittingTimeDateFormat.parse(newState);
                        _quittingTimeDate.setDate(newDate);
                        _quittingTimeTime.setValue(newDate);
                        _calendarButton.setDate(newDate);
                    } catch (ParseException ex) {
                    }                        
                }
            } catch(SQLException ex) {
                // Any SQL failure skips the remaining queries, so widgets after the failing step
                // keep their earlier values. The dialog shows the driver's localized message, or
                // the exception's toString when that message is blank.
                String msg = ex.getLocalizedMessage();
                if (msg == null || msg.trim().length() == 0) {
                    msg = ex.toString();
                }
                SybOptionPane.showMessageDialog(
                    _parent,
                    msg,
                    DBConsole.getI18NMessage("Error Message Title"),
                    JOptionPane.ERROR_MESSAGE);
            } finally {
                // Closes whichever statement was open when the try block ended, including one left
                // open by an exception.
                if(statement != null) {
                    try {
                        statement.close();
                    } catch(SQLException ex) {
                    }
                }
            }
        }

        // This runs whether or not the connection is open; _parent._logFileName must be non-null
        // because it is trimmed below.
        _fileName.setText(_parent._logFileName);

        // and now we need to set the checkbox for the log file viewing of messages.
        if(_parent._logFileName.trim().length() > 0 && _parent._messageViewer.getWriter() != null) {
            // The box is only ever turned on here, when a name is set and the message viewer has a
            // writer; otherwise any earlier selection is kept.
            _logMessages.setSelected(true);
        }


        // This must come last: setEnabled reads the log and quitting-time check boxes set above to
        // decide whether their dependent controls are enabled.
        setEnabled(connectionIsOpen && _parent._hasDbaAuthority);
    }

    /**
    * Called when the options dialog is going to close. Clears the log option
    * when no log file name has been entered.
    *
    * @return always true
    */
    public boolean validateChanges() {

        if(_logMessages.isSelected()) {
            if(_fileName.getText().trim().length() == 0) {
                _logMessages.setSelected(false);
            }
        }
        return true;
    }

    public String getTitle() {
        return DBConsole.getI18NMessage("dbconsole.console");
    }

    public void destroy() {
        // Removes the listeners that the constructor registered on the browse button and log check
        // box, and has the calendar button detach from its last date chooser.
        _browseButton.removeActionListener(this);
        _logMessages.removeItemListener(this);
        _calendarButton.destroy();
    }

    public void showHelp()
    {
        // Opens the help index at the customization topic, owned by the window that contains this
        // page.
        _parent.getHelpManager().showHelpIndex("HELP_DBCONSOLE_CUSTOMIZATION", SwingUtilities.windowForComponent(this), true);
    }

    public Component getComponent() {
        return this;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        if(evt.getSource() == _browseButton) {
            // A new chooser is built on every click, titled and limited to the all-files filter.
            SybFileChooser chooser = new SybFileChooser(18);
            chooser.setTitle(DBConsole.getI18NMessage("logfileoptions.selectNewLogFile"));
            chooser.setFilters(new SybFileFilter[] { SybFileFilter.getAllFilesFilter() }, 0);

            // The current field text is passed as the starting location only if it names an
            // existing file or folder; otherwise null is passed.
            File workingDir = new File(_fileName.getText());
            if(!workingDir.exists()) {
                workingDir = null;
            }

            if(chooser.showDialog(_parent, null, workingDir)) {
                File selected = chooser.getSelectedFile();
                // The field changes only when showDialog returns true; otherwise the typed text is
                // kept.
                _fileName.setText(selected.getAbsolutePath());
            }
        }
    }

    @Override
    public void itemStateChanged(ItemEvent evt) {
        Object src = evt.getSource();

        // Each branch copies the check box's selection directly to its dependent controls.
        if(src == _logMessages) {
            _browseButton.setEnabled(_logMessages.isSelected());
            _fileName.setEnabled(_logMessages.isSelected());
        } else if (src == _quittingTimeCheckBox) {
            _quittingTimeDate.setEnabled(_quittingTimeCheckBox.isSelected());
            _calendarButton.setEnabled(_quittingTimeCheckBox.isSelected());
            _quittingTimeTime.setEnabled(_quittingTimeCheckBox.isSelected());
        }
    }

    public void dateChanged(DateChangeEvent ev) {
    }

    @Override
    public  void stateChanged(ChangeEvent evt) {
        // Copies the hour, minute and second from the spinner onto the label's date and stores the
        // result in the label; the label's milliseconds are kept. For example, if the label holds
        // some day at 09:00:00 and the spinner reads 17:30:15, the label becomes that same day at
        // 17:30:15.
        if(evt.getSource() == _quittingTimeTime) {

            // combine the hour,min,sec from _quittingTimeTime
            // with the date from _quittingTimeDate;
            Calendar quittingTimeTimeValue = Calendar.getInstance();
            // The model value is a Date, because the spinner was built with a SpinnerDateModel.
            quittingTimeTimeValue.setTime (((SpinnerDateModel) _quittingTimeTime.getModel()).getDate());

            Calendar quittingTimeDateValue = Calendar.getInstance();
            quittingTimeDateValue.setTime(_quittingTimeDate.getDate());

            quittingTimeDateValue.set (java.util.Calendar.HOUR_OF_DAY, quittingTimeTimeValue.get (java.util.Calendar.HOUR_OF_DAY));
            quittingTimeDateValue.set (java.util.Calendar.MINUTE,      quittingTimeTimeValue.get (java.util.Calendar.MINUTE));
            quittingTimeDateValue.set (java.util.Calendar.SECOND,      quittingTimeTimeValue.get (java.util.Calendar.SECOND));

            _quittingTimeDate.setDate(quittingTimeDateValue.getTime());

            if(quittingTimeDateValue.getTime().compareTo(_quittingTimeDate.getDate()) != 0) {
                // push the stored date back into the spinner without re-triggering this listener
                _quittingTimeTime.removeChangeListener(this);
                _quittingTimeTime.getModel().setValue(_quittingTimeDate.getDate());
                _quittingTimeTime.addChangeListener(this);
            }
        }
    }

    @Override
    public void setEnabled(boolean b) {
        // setEnabled on a container does not cascade to its children, so each control is switched
        // here explicitly.
        super.setEnabled(b);

        _disableNewConnection.setEnabled(b);
        _requestLevelLogging.setEnabled(b);
        _rememberLastStatement.setEnabled(b);
        _shutdownTime.setEnabled(b);
        _logMessages.setEnabled(b);

        // The log name field and browse button are enabled only when the page is enabled and the
        // log box is selected.
        _fileName.setEnabled(b && _logMessages.isSelected());
        if (b)
            _browseButton.setEnabled(_logMessages.isSelected());
        else 
            _browseButton.setEnabled(false);

        _shutdownTimeLabel.setEnabled(b);
        _quittingTimeCheckBox.setEnabled(b);

        // The quitting-time editors follow the same rule, keyed on the quitting-time check box.
        boolean quittingTimeSelected = _quittingTimeCheckBox.isSelected();

        _quittingTimeDate.setEnabled(b && quittingTimeSelected);
        _calendarButton.setEnabled(b && quittingTimeSelected);
        _quittingTimeTime.setEnabled(b && quittingTimeSelected);

        _logFilePanel.setEnabled(b);
    }

    /**
     * Formats the label's date with the pattern built in initialize, so initialize must have run
     * with an open connection. An unchecked box yields the four-letter text "null", not a null
     * reference.
     */
    String getQuittingTime() {
        if(_quittingTimeCheckBox.isSelected()) {
            return _quittingTimeDateFormat.format(_quittingTimeDate.getDate());
        } else {
            return "null";
        }
    }

    /**
     * A label that holds a Date and shows it in the default locale's SHORT date style; setDate
     * updates both together.
     */
    static class DateLabel extends SybLabel {
        DateLabel(Date d) {
            super(DATE_FORMAT.format(d));
            _date = d;
        }
        
        DateLabel() {
            this(new Date());
        }

        Date getDate() {
            return _date;
        }

        void setDate(Date d) {
            _date = d;
            setText(DATE_FORMAT.format(_date));
        }

        private Date _date;
        /**
         * A single DateFormat instance is shared by every DateLabel.
         */
        final private static DateFormat DATE_FORMAT = 
            DateFormat.getDateInstance(DateFormat.SHORT);
    }
    
    /**
     * A button that opens a date chooser when clicked and, on each date change from that chooser,
     * stores the date and pushes it to the linked DateLabel.
     */
    static class CalendarButton extends SybButton 
        implements DateChangeListener {

        CalendarButton(DateLabel dateLabel, Date date) {
            super(DBConsole.getI18NMessage("configure.calendarButton"));
            _dateLabel = dateLabel;
            _date = date;
        }

        CalendarButton(DateLabel dateLabel) {
            this(dateLabel, new Date());
        }

        Date getDate() {
            return _date;
        }

        void setDate(Date d) {
            Date oldD = _date;
            _date = d;
            // Fires a "date" property change; Swing skips the event when the old and new values
            // are equal and non-null.
            firePropertyChange("date", oldD, _date);
        }

        @Override
        protected void fireActionPerformed(ActionEvent ev) {
            // Detaches from any previous chooser first, so only the newest dialog updates this
            // button and its label.
            if(_dateChooser != null) {
                _dateChooser.removeDateChangeListener(this);
            }
            _dateChooser = SybDateChooser.getDialog(this, null, _date);
            _dateChooser.addDateChangeListener(this);
            _dateChooser.setVisible(true);

            // Ordinary action listeners are notified once setVisible on the chooser returns.
            super.fireActionPerformed(ev);
        }

        public void dateChanged(DateChangeEvent ev) {
            // Updates this button's date and the linked label; the spinner's time is not touched
            // here.
            setDate(ev.getDate());
            _dateLabel.setDate(ev.getDate());
        }

        void destroy() {
            // Only the most recent chooser holds this listener, so only that one needs detaching.
            if(_dateChooser != null) {
                _dateChooser.removeDateChangeListener(this);
            }
        }

        private Date _date;
        private SybDateChooser _dateChooser;
        private DateLabel _dateLabel;
    }

    /**
     * The owning frame: initialize reaches the database connection through its own _parent and
     * reads its log file name, message viewer and DBA flag.
     */
    DBConsoleFrame _parent;

    // page items
    SybCheckBox _disableNewConnection;
    SybCheckBox _requestLevelLogging;
    SybCheckBox _rememberLastStatement;
    /**
     * Holds the LivenessTimeout value as text.
     */
    JTextField _shutdownTime;
    SybCheckBox _quittingTimeCheckBox;


    DateLabel _quittingTimeDate;
    CalendarButton _calendarButton;
    JSpinner _quittingTimeTime;

    // date/time format information
    String _dateTimeFormatPattern;
    /**
     * Null until initialize runs with an open connection; it is then built from
     * _dateTimeFormatPattern after conversion.
     */
    SimpleDateFormat _quittingTimeDateFormat;

    // controls for log viewing
    SybCheckBox   _logMessages      = new SybCheckBox();
    /**
     * Enabled only while the log box is selected and the page is enabled; validateChanges clears
     * the box when this field is blank.
     */
    JTextField _fileName        = new JTextField();
    SybButton       _browseButton    = new SybButton();

    SybLabel   _shutdownTimeLabel;

    JPanel _logFilePanel;
    JPanel _quittingTimePanel;
}
