package model;

/** A crash report of the report pieces (app.storage.CursorValueMapper writes it as JSON). */
public class Report {
}
