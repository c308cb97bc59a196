// Stand-in for the host's type com.drarinor.utils.sql.operande.TypeOperande: how a value is written in a condition.
package com.drarinor.utils.sql.operande;

public enum TypeOperande { LONG, DATE }
