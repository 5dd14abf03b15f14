// Stand-in for the applet's host (a browser's Java plug-in or appletviewer, none of which is served
// for JDK 17). It does the host's part only: it creates the calculator applet, puts it in a frame,
// calls init() and start(), and ends the program when the window is closed. Not part of the jar; run
// it with Java's source launcher: java -cp target/classes stubs/AppletViewer.java

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import org.lorlaza.calculator.calculator;

public class AppletViewer
{
  public static void main(String[] args)
  {
    calculator applet = new calculator();
    Frame frame = new Frame("Calculator");
    frame.add(applet);
    applet.init();
    // The applet sets its own 300 by 400 size in init(); the frame is packed around it.
    applet.setPreferredSize(applet.getSize());
    frame.pack();
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent event)
      {
        // This exits without calling stop() or destroy(), unlike appletviewer, which calls both.
        System.exit(0);
      }
    });
    frame.setVisible(true);
    applet.start();
  }
}
