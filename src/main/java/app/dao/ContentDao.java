/*
 * Empty interface that ContentDaoImpl implements; it declares no methods.
 */
package app.dao;

public interface ContentDao {

}
