/*
 * Swing dialog that lists logging categories, one titled panel per category. Each panel has a
 * checkbox per item and an All/None toolbar. The constructor stacks the category panels
 * vertically, wraps them in a borderless scroll pane, caps the dialog size and packs the window.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

public final class LogCategoryDialog extends JDialog {
   public final JPanel categoryPanel = new JPanel();

   public LogCategoryDialog(List categories) {
      this.setTitle("Select logging categories...");
      // Axis 1 is BoxLayout.Y_AXIS, so category panels stack top to bottom.
      this.categoryPanel.setLayout(new BoxLayout(this.categoryPanel, 1));
      this.categoryPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

      for (LogCategory category : (List<LogCategory>) categories) {
         this.addCategoryPanel(category);
      }

      JScrollPane scrollPane = new JScrollPane(this.categoryPanel);
      scrollPane.setBorder(BorderFactory.createEmptyBorder());
      this.add(scrollPane);
      // Set before pack, which then sizes the dialog from its contents; the dialog cannot be
      // resized afterwards.
      this.setMaximumSize(new Dimension(750, 550));
      this.setResizable(false);
      this.pack();
   }

   /**
    * panel must use BorderLayout, because the item column is added with the "Center" constraint
    * and the toolbar with "North"; addCategoryPanel supplies such a panel. Every checkbox starts
    * unchecked and, like both buttons, cannot take focus.
    */
   public static void populateCategory(LogCategory category, JPanel panel) {
      JPanel itemPanel = new JPanel();
      itemPanel.setLayout(new BoxLayout(itemPanel, 1));

      for (CategoryItem item : (List<CategoryItem>) category.items) {
         JCheckBox checkBox = new JCheckBox(item.label);
         checkBox.setSelected(false);
         checkBox.setFocusable(false);
         checkBox.addItemListener(new CategoryCheckListener());
         itemPanel.add(checkBox);
      }

      JToolBar toolBar = new JToolBar();
      toolBar.setFloatable(false);
      JButton allButton = new JButton("All");
      allButton.setFocusable(false);
      allButton.addActionListener(new SelectAllListener());
      toolBar.add(allButton);
      JButton noneButton = new JButton("None");
      noneButton.setFocusable(false);
      noneButton.addActionListener(new SelectNoneListener());
      toolBar.add(noneButton);
      panel.add(itemPanel, "Center");
      panel.add(toolBar, "North");
   }

   public final void addCategoryPanel(LogCategory category) {
      JPanel panel = new JPanel(new BorderLayout());
      panel.setBorder(BorderFactory.createTitledBorder(category.name));
      populateCategory(category, panel);
      this.categoryPanel.add(panel);
   }
}
