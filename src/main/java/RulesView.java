import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * RulesView is class that displays the frame structures of the rules
 * frame.
 */
public class RulesView extends JFrame implements Observer {
    
    /** A reference to the model component. */ 
    private RulesModel        model;
    
    /** A reference to the controller component. */ 
    private RulesController   controller;
    
    /** The menu bar holding all menu items. */ 
    private JMenuBar          bar = new JMenuBar();
    
    /** The file menu. */ 
    private JMenu             fileMenu = new JMenu("File");
    
    /** The rules menu. */ 
    private JMenu             ruleMenu = new JMenu("Rules");
    
    /** The menu item used to close the window. */ 
    private JMenuItem         exit;
    
    /** The menu item used to clear the window. */ 
    private JMenuItem         clear;
    
    /** The menu item used to display the game information. */ 
    private JMenuItem         GameInfo;
    
    /** The menu item used to display the game origins. */ 
    private JMenuItem         GameOrigins;
    
    /** The menu item used to display the program information. */ 
    private JMenuItem         ProgramInfo;
    
    /** The menu item used to display the codemaker's rules. */ 
    private JMenuItem         CodemakerRules;
    
    /** The menu item used to display the codebreaker's rules. */ 
    private JMenuItem         CodebreakerRules;
    
    /** The scroll pane holding the text area. */ 
    private JScrollPane       scrollPane;
    
    /** The text area where the rules are displayed. */   
    private JTextArea         inputTextArea;
	     
    /**
     * The constructor initializes all components of the RulesView
     * frame window.
     * @param model a reference to the model component.
     */
    public RulesView(RulesModel model) {
        super("Mastermind Rules");
        // update() reads inputTextArea, which is null until buildUI() runs, so the model must not
        // notify observers while this constructor is still running.
        model.addObserver(this);
        this.model = model;
        // The controller must exist before buildUI(), because buildUI() registers it as the action
        // listener of every menu item.
        this.controller = new RulesController(this,model);	
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Closing only hides the frame. It stays registered with the model, keeps its text
                // and can be shown again.
                hide();
            }
        });
	 	 
        buildUI();
    }
    	
    /**
     * buildUI() creates the display structures of the RulesView frame.
     */
    private void buildUI() {
	  
        // Mnemonic letters are distinct within each menu so every item keeps its own keyboard
        // shortcut.
        fileMenu.setMnemonic('F');		// create file menu with clear and exit
        clear = new JMenuItem("Clear Screen");
        clear.setMnemonic('C');
        fileMenu.add(clear);
        clear.addActionListener(controller);
        fileMenu.addSeparator();
        exit = new JMenuItem("Exit");
        exit.setMnemonic('E');
        fileMenu.add(exit);
        exit.addActionListener(controller);

        ruleMenu.setMnemonic('R');		// create rules menu
        GameInfo = new JMenuItem("GameInfo");
        GameInfo.setMnemonic('G');
        ruleMenu.add(GameInfo);
        GameInfo.addActionListener(controller);
        GameOrigins = new JMenuItem("GameOrigins");
        GameOrigins.setMnemonic('O');
        ruleMenu.add(GameOrigins);
        GameOrigins.addActionListener(controller);
        ProgramInfo = new JMenuItem("ProgramInfo");
        ProgramInfo.setMnemonic('P');
        ruleMenu.add(ProgramInfo);
        ProgramInfo.addActionListener(controller);
        ruleMenu.addSeparator();
        CodemakerRules = new JMenuItem("CodemakerRules");
        CodemakerRules.setMnemonic('M');
        ruleMenu.add(CodemakerRules);
        CodemakerRules.addActionListener(controller);
        CodebreakerRules = new JMenuItem("CodebreakerRules");
        CodebreakerRules.setMnemonic('B');
        ruleMenu.add(CodebreakerRules);
        CodebreakerRules.addActionListener(controller);
	 
        setJMenuBar(bar);				// set menu bar
        bar.add(fileMenu);
        bar.add(ruleMenu);

        inputTextArea = new JTextArea();		    // set text area
        // Both scrollbars are always shown, since lines are not wrapped and the frame cannot be
        // resized.
        scrollPane = new JScrollPane(inputTextArea, 
				     JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				     JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        getContentPane().add(scrollPane, BorderLayout.CENTER);
	 
        setLocation(200, 150);
        setSize(600,400);
        show();
        setResizable(false);
    }	
	  
    /**
     * update() replaces the displayed text with the model's
     * current item.
     * @param obs an observered object.
     * @param obj an object holding the observed value to display.
     */
    public void update(Observable obs, Object obj) {
        // The cast assumes this view only observes a RulesModel. The obj argument is ignored, and
        // the text is always read back from the model.
        StringBuffer text = ((RulesModel)obs).getItem();
	 
        // Clearing first makes the append replace the old text instead of adding to it.
        inputTextArea.setText("");
        inputTextArea.append( text.toString());
        // Moving the caret to 0 scrolls the view back to the start of the new text.
        inputTextArea.setCaretPosition(0);  
        // The area is kept read-only so the displayed rules cannot be edited.
        inputTextArea.setEditable(false);
	  	    
        inputTextArea.setBackground(Color.white);
    }
	  
    /**
     * clearTextArea() clears the text display area.
     */
    public void clearTextArea() {
        // This mirrors update() with empty text and leaves the same read-only white state.
        inputTextArea.setText("");
        inputTextArea.setCaretPosition(0);  
        inputTextArea.setEditable(false);
  	    
        inputTextArea.setBackground(Color.white);
    }
}
