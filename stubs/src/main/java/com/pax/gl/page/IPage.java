// Stand-in for the PAX page SDK's page (com.pax.gl.page.IPage, a vendor library not on Maven Central):
// keeps the lines and units laid on it, so that a run can read the layout; nothing is rendered or printed.
package com.pax.gl.page;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class IPage {
    public enum EAlign { LEFT, CENTER, RIGHT }

    public final List<ILine> lines = new ArrayList<>();

    public ILine addLine() {
        ILine line = new ILine();
        lines.add(line);
        return line;
    }

    public ILine.IUnit createUnit() {
        return new ILine.IUnit();
    }

    public static class ILine {
        public final List<IUnit> units = new ArrayList<>();

        public ILine addUnit(IUnit unit) {
            units.add(unit);
            return this;
        }

        public ILine addUnit(Bitmap bitmap, EAlign align) {
            IUnit unit = new IUnit();
            unit.bitmap = bitmap;
            unit.align = align;
            return addUnit(unit);
        }

        public static class IUnit {
            public Bitmap bitmap;
            public int fontSize;
            public int textStyle;
            private String text;
            private EAlign align = EAlign.LEFT;

            public String getText() { return text; }
            public void setText(String text) { this.text = text; }
            public void setFontSize(int fontSize) { this.fontSize = fontSize; }
            public void setTextStyle(int textStyle) { this.textStyle = textStyle; }
            public EAlign getAlign() { return align; }
            public void setAlign(EAlign align) { this.align = align; }
        }
    }
}
