/*
 * Keeps a stack of field lists. The constructor opens frame 0 and pushFrame adds an empty frame on
 * top. addField and removeField act only on the top frame, and popFrame discards it along with its
 * fields.
 */
package com.ironsource.adqualitysdk.sdk.webtracking;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldStack {
    private List<List<Field>> frames = new ArrayList();
    private int currentFrame = -1;

    public FieldStack() {
        frames.add(++this.currentFrame, new ArrayList());
    }

    final void removeField(Field field) {
        frames.get(this.currentFrame).remove(field);
    }

    final void addField(Field field) {
        frames.get(this.currentFrame).add(field);
    }

    final void pushFrame() {
        int i = this.currentFrame + 1;
        this.currentFrame = i;
        this.frames.add(i, new ArrayList());
    }

    final List<List<Field>> getFrames() {
        return frames;
    }

    final void popFrame() {
        frames.remove(this.currentFrame);
        this.currentFrame--;
    }

}
