/*
 * Loads a four-field translation table from the asset file trad3.txt into three maps keyed by the
 * first field, and looks a word up in the map chosen by the language code in main's _langue.
 * _initialize must run first: it calls innerInitialize, which creates the maps through
 * _class_globals, and then fills them, while _trans only reads them. Other modules reach _trans by
 * name through callSub.
 */
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class translate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method table shared by every instance; it is loaded on the first initialization
     * only.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created once per instance, so later calls only rerun the globals reset below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welsaria.lensify.translate");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection, otherwise it runs as the
        // class_globals event; either way the maps exist before _initialize uses them.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.welsaria.lensify.translate.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
public anywheresoftware.b4a.objects.collections.Map _frenchmap = null;
public anywheresoftware.b4a.objects.collections.Map _spanishmap = null;
public anywheresoftware.b4a.objects.collections.Map _frenchfrmap = null;
public com.welsaria.lensify.main _main = null;
public com.welsaria.lensify.starter _starter = null;
public com.welsaria.lensify.statemanager _statemanager = null;
public com.welsaria.lensify.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_frenchmap = new anywheresoftware.b4a.objects.collections.Map();
_spanishmap = new anywheresoftware.b4a.objects.collections.Map();
_frenchfrmap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.BA.IterableList _data = null;
int _i = 0;
String _word = "";
String[] _line = null;
String _word1 = "";
String _trans1 = "";
String _french = "";
String _frenchfr = "";
_frenchmap.Initialize();
_spanishmap.Initialize();
_frenchfrmap.Initialize();
// ReadList returns one list entry per line of the asset file.
_data = __c.File.ReadList(__c.File.getDirAssets(),"trad3.txt");
{
final int step21 = 1;
final int limit21 = (int) (_data.getSize()-1);
_i = (int) (0) ;
for (;(step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21) ;_i = ((int)(0 + _i + step21))  ) {
_word = BA.ObjectToString(_data.Get(_i));
// Empty lines are skipped.
if ((_word).equals("") == false) { 
// each line: key=fr-CA=es=fr-FR
_line = __c.Regex.Split("=",_word);
_word1 = _line[(int) (0)];
_trans1 = _line[(int) (1)];
_french = _line[(int) (2)];
_frenchfr = _line[(int) (3)];
_frenchmap.Put((Object)(_word1),(Object)(_trans1));
_spanishmap.Put((Object)(_word1),(Object)(_french));
_frenchfrmap.Put((Object)(_word1),(Object)(_frenchfr));
 };
 }
};
return "";
}
public String  _trans(String _word) throws Exception{
int _i = 0;
boolean _found = false;
String _key = "";
_i = 0;
_found = false;
// fr-CA and fr read _frenchmap; the key scan is exact and case-sensitive and stops at the first
// match.
if ((_main._langue).equals("fr-CA") || (_main._langue).equals("fr")) { 
{
final int step3 = 1;
final int limit3 = (int) (_frenchmap.Keys().getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_key = BA.ObjectToString(_frenchmap.Keys().Get(_i));
if (_key.equals(_word)) { 
_found = __c.True;
_word = BA.ObjectToString(_frenchmap.Get((Object)(_key)));
if (true) break;
 };
 }
};
// A word with no match yields an empty string, not the input word.
if (_found==__c.False) { 
_word = "";};
 }else if((_main._langue).equals("fr-FR")) { 
{
final int step15 = 1;
final int limit15 = (int) (_frenchfrmap.Keys().getSize()-1);
_i = (int) (0) ;
for (;(step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15) ;_i = ((int)(0 + _i + step15))  ) {
_key = BA.ObjectToString(_frenchfrmap.Keys().Get(_i));
if (_key.equals(_word)) { 
_found = __c.True;
_word = BA.ObjectToString(_frenchfrmap.Get((Object)(_key)));
if (true) break;
 };
 }
};
// fr-FR follows the same rule: no match gives an empty string.
if (_found==__c.False) { 
_word = "";};
 }else if(((_main._langue).equals("en-CA") || (_main._langue).equals("en-GB") || (_main._langue).equals("en-AU") || (_main._langue).equals("en-IN")) || (_main._langue).equals("en")) { 
// English: the word is returned unchanged
 }else if(((_main._langue).equals("es-MX")) || ((_main._langue).equals("es"))) { 
{
// es-MX and es scan _spanishmap in the same way.
final int step30 = 1;
final int limit30 = (int) (_spanishmap.Keys().getSize()-1);
_i = (int) (0) ;
for (;(step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30) ;_i = ((int)(0 + _i + step30))  ) {
_key = BA.ObjectToString(_spanishmap.Keys().Get(_i));
if (_key.equals(_word)) { 
_found = __c.True;
_word = BA.ObjectToString(_spanishmap.Get((Object)(_key)));
if (true) break;
 };
 }
};
if (_found==__c.False) { 
_word = "";};
 }else {
 };
// A language code that matches no branch also returns the word unchanged.
return _word;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only TRANS is dispatched, with args[0] cast to the word; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "TRANS"))
	return _trans((String) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
