/*
 * A stateless runtime shell: _initialize only calls innerInitialize, which creates the BA once per
 * instance and runs the empty class_globals; no other behaviour is defined.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class draggableviews extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * The sub table is static, so it is loaded by the first instance and reused afterwards.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.draggableviews");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.welsaria.lensify.draggableviews.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}

/**
 * Records the sender and answers SubNotFound for any sub name.
 */
public Object callSub(String subName, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

   
}
