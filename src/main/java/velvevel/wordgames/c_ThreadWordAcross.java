/*
 * Adds no behaviour to BBWordAcrossThread: m_Strdup returns its argument and m_Thread_new returns
 * this.
 */
package velvevel.wordgames;

class c_ThreadWordAcross extends BBWordAcrossThread {
    public static String m_Strdup(String str) {
        return str;
    }

    public c_ThreadWordAcross() {
    }

    public final c_ThreadWordAcross m_Thread_new() {
        return this;
    }
}
