{"views":[
{"name":"pnlcdx","type":"Panel","parent":"","left":10,"top":10,"width":40,"height":40},
{"name":"lblcdx","type":"Label","parent":"","left":70,"top":2,"width":225,"height":56,"textColor":-16777216,"gravity":"CENTER_VERTICAL"},
{"name":"pnlcdxjt","type":"Panel","parent":"","left":295,"top":20,"width":10,"height":20,"image":"right.png"},
{"name":"pnlline","type":"Panel","parent":"","left":0,"top":59,"width":320,"height":1,"color":-3355444}
]}
