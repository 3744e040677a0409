/*
 * Builds a JAXB runtime context from an array of classes and an optional property map. Each
 * recognised property is read from a private copy of the map through
 * ContextFactory.getPropertyValue and given a default when it is absent. Once all the reads are
 * done, any key still left in the copy makes the call fail as unsupported. The values that were
 * read are then assigned to a JAXBContextImpl.JAXBContextBuilder, and the result of its a() call
 * is returned.
 */
package com.sun.xml.bind.v2;

import com.sun.xml.bind.Util;
import com.sun.xml.bind.api.JAXBRIContext;
import com.sun.xml.bind.v2.model.annotation.RuntimeAnnotationReader;
import com.sun.xml.bind.v2.model.annotation.RuntimeInlineAnnotationReader;
import com.sun.xml.bind.v2.runtime.JAXBContextImpl;
import com.sun.xml.bind.v2.util.TypeCast;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.bind.JAXBException;

public class JAXBContextFactory implements javax.xml.bind.JAXBContextFactory {
    @Override
    public final JAXBContextImpl createContext(Class[] types, Map properties) throws JAXBException {
        // A null map is treated as empty. Otherwise the work is done on a new HashMap copy, so
        // nothing done to p below reaches the caller's map.
        Map<String, Object> p = null;
        if (null == properties) {
            p = Collections.emptyMap();
        } else {
            p = new HashMap<>(properties);
        }
        // defaultNsUri stays null when the key is absent and is passed on exactly as read.
        String defaultNsUri = (String)ContextFactory.getPropertyValue(p, "com.sun.xml.bind.defaultNamespaceRemap", (Class)String.class);
        // Each Boolean flag below starts false and takes the read value only when the read returns
        // non-null, so an absent key keeps the default.
        boolean c14nSupport = false;
        Boolean value = (Boolean)ContextFactory.getPropertyValue(p, "com.sun.xml.bind.c14n", (Class)Boolean.class);
        if (value != null)
            c14nSupport = value.booleanValue();
        boolean disableSecureProcessing = false;
        value = (Boolean)ContextFactory.getPropertyValue(p, "com.sun.xml.bind.disableXmlSecurity", (Class)Boolean.class);
        if (value != null)
            disableSecureProcessing = value.booleanValue();
        boolean treatEverythingNillable = false;
        value = (Boolean)ContextFactory.getPropertyValue(p, "com.sun.xml.bind.treatEverythingNillable", (Class)Boolean.class);
        if (value != null)
            treatEverythingNillable = value.booleanValue();
        boolean retainPropertyInfo = false;
        value = (Boolean)ContextFactory.getPropertyValue(p, "retainReferenceToInfo", (Class)Boolean.class);
        if (value != null)
            retainPropertyInfo = value.booleanValue();
        boolean supressAccessorWarnings = false;
        value = (Boolean)ContextFactory.getPropertyValue(p, "supressAccessorWarnings", (Class)Boolean.class);
        if (value != null)
            supressAccessorWarnings = value.booleanValue();
        // When the key is absent, the system property of the same name is used instead. If that is
        // unset, or reading it throws SecurityException, the value is TRUE. Otherwise
        // Boolean.valueOf decides, so "TRUE" gives true but "yes" or "1" gives false.
        Boolean improvedXsiTypeHandling = (Boolean)ContextFactory.getPropertyValue(p, "com.sun.xml.bind.improvedXsiTypeHandling", (Class)Boolean.class);
        if (improvedXsiTypeHandling == null) {
            String property = null;
            try {
                property = System.getProperty("com.sun.xml.bind.improvedXsiTypeHandling");
            } catch (SecurityException e) {
                // system property not readable; fall back to the default
            }
            if (property == null) {
                improvedXsiTypeHandling = Boolean.TRUE;
            } else {
                improvedXsiTypeHandling = Boolean.valueOf(property);
            }
        }
        // An absent key leaves accessor factory support off and only logs a message at FINE level.
        value = (Boolean)ContextFactory.getPropertyValue(p, "com.sun.xml.bind.XmlAccessorFactory", (Class)Boolean.class);
        boolean xmlAccessorFactorySupport = false;
        if (value != null) {
            xmlAccessorFactorySupport = value.booleanValue();
        } else {
            Util.getClassLogger().log(Level.FINE, "Property com.sun.xml.bind.XmlAccessorFactoryis not active.  Using JAXB's implementation");
        }
        Boolean backupWithParentNamespace = (Boolean)ContextFactory.getPropertyValue(p, "com.sun.xml.bind.backupWithParentNamespace", (Class)Boolean.class);
        RuntimeAnnotationReader ar = (RuntimeAnnotationReader)ContextFactory.getPropertyValue(p, JAXBRIContext.ANNOTATION_READER, (Class)RuntimeAnnotationReader.class);
        // Type references fall back to an empty list, so tr is never null when it is handed on.
        Collection tr = (Collection)ContextFactory.getPropertyValue(p, "com.sun.xml.bind.typeReferences", (Class)Collection.class);
        if (null == tr)
            tr = Collections.emptyList();
        Map subclassReplacements = null;
        // A ClassCastException thrown while reading or converting the replacements map is rethrown
        // as a JAXBException that keeps it as the cause.
        try {
            subclassReplacements = TypeCast.a((Map)ContextFactory.getPropertyValue(p, "com.sun.xml.bind.subclassReplacements", (Class)Map.class));
        } catch (ClassCastException e) {
            throw new JAXBException(Messages.INVALID_TYPE_IN_MAP.format(), e);
        }
        // Any key still in p at this point fails the call. The message names only the first key
        // the key set's iterator yields, so when several keys are left, which one is named depends
        // on HashMap order.
        if (!p.isEmpty())
            throw new JAXBException(Messages.UNSUPPORTED_PROPERTY.format(new Object[] { p.keySet().iterator().next() }));
        JAXBContextImpl.JAXBContextBuilder builder = new JAXBContextImpl.JAXBContextBuilder();
        // builder defaults
        builder.a = false;
        builder.b = false;
        builder.c = "";
        builder.d = new RuntimeInlineAnnotationReader();
        Collections.emptyMap();
        builder.f = false;
        builder.i = false;
        builder.k = true;
        builder.l = null;
        builder.g = types;
        builder.h = tr;
        builder.e = subclassReplacements;
        builder.c = defaultNsUri;
        builder.f = c14nSupport;
        builder.d = ar;
        builder.i = xmlAccessorFactorySupport;
        builder.j = treatEverythingNillable;
        builder.a = retainPropertyInfo;
        builder.b = supressAccessorWarnings;
        improvedXsiTypeHandling.getClass();
        builder.k = disableSecureProcessing;
        builder.l = backupWithParentNamespace;
        return builder.a();
    }
}
