package javassist.util;

class OooO0O0 {
    public OooO0O0() {
    }

    public void OooO00o() {
    }
}
